/*
 * Id and description pair; toString prints both components by name.
 */
package br.com.ralronex.orcamento.client.dto;

public record MetasAnuaisDTO(Long id, String descricao) {
}
