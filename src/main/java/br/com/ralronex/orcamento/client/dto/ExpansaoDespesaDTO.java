/*
 * Holds an id and description; equality and hash come from both.
 */
package br.com.ralronex.orcamento.client.dto;

public record ExpansaoDespesaDTO(Long id, String descricao) {
}
