/*
 * Carries an id and description; equals and hashCode use both components.
 */
package br.com.ralronex.orcamento.client.dto;

public record AcaoDTO(Long id, String descricao) {
}
