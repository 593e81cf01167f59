/*
 * Pairs an id with a description; fields are final once constructed.
 */
package br.com.ralronex.orcamento.client.dto;

public record ReceitaPadraoTCEDTO(Long id, String descricao) {
}
