/*
 * Holds an id and a description, read through id() and descricao().
 */
package br.com.ralronex.orcamento.client.dto;

public record AvaliacaoAcaoDTO(Long id, String descricao) {
}
