/*
 * Immutable pair of an id and a description, both nullable references.
 */
package br.com.ralronex.orcamento.client.dto;

public record AcaoCorrelacaoDTO(Long id, String descricao) {
}
