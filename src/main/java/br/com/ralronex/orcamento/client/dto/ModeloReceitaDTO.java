/*
 * Immutable id and description pair with record-generated equals and hashCode.
 */
package br.com.ralronex.orcamento.client.dto;

public record ModeloReceitaDTO(Long id, String descricao) {
}
