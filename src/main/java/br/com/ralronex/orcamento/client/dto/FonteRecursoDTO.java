/*
 * Immutable carrier of an id and a description and nothing more.
 */
package br.com.ralronex.orcamento.client.dto;

public record FonteRecursoDTO(Long id, String descricao) {
}
