/*
 * Carries an id and description; records compare equal when both match.
 */
package br.com.ralronex.orcamento.client.dto;

public record RenunciaReceitaLDODTO(Long id, String descricao) {
}
