/*
 * Immutable id and description pair, printed by name through toString.
 */
package br.com.ralronex.orcamento.client.dto;

public record RiscoFiscalDTO(Long id, String descricao) {
}
