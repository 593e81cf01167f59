/*
 * Id and description pair; the tests compare fetched despesas by component equality.
 */
package br.com.ralronex.orcamento.client.dto;

public record DespesaDTO(Long id, String descricao) {
}
