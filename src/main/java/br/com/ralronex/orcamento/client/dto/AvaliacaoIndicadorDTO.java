/*
 * Immutable id and description pair, equal when both components are equal.
 */
package br.com.ralronex.orcamento.client.dto;

public record AvaliacaoIndicadorDTO(Long id, String descricao) {
}
