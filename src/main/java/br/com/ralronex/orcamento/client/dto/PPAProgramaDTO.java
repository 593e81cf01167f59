/*
 * Holds an id and a description; both components are nullable references.
 */
package br.com.ralronex.orcamento.client.dto;

public record PPAProgramaDTO(Long id, String descricao) {
}
