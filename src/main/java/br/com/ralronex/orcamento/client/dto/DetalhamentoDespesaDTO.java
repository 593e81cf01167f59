/*
 * Immutable id and description pair; either component may be null.
 */
package br.com.ralronex.orcamento.client.dto;

public record DetalhamentoDespesaDTO(Long id, String descricao) {
}
