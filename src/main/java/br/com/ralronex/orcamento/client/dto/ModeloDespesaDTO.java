/*
 * Carries an id and description; the example prints it through toString.
 */
package br.com.ralronex.orcamento.client.dto;

public record ModeloDespesaDTO(Long id, String descricao) {
}
