/*
 * Carries an id and description with record-generated accessors, equals and toString.
 */
package br.com.ralronex.orcamento.client.dto;

public record DespesaPadraoTCEDTO(Long id, String descricao) {
}
