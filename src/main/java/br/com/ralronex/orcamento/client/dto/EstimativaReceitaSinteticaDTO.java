/*
 * Pairs an id with a description; instances cannot change after construction.
 */
package br.com.ralronex.orcamento.client.dto;

public record EstimativaReceitaSinteticaDTO(Long id, String descricao) {
}
