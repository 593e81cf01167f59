/*
 * Holds an id and a description, both set once at construction.
 */
package br.com.ralronex.orcamento.client.dto;

public record UnidadeDTO(Long id, String descricao) {
}
