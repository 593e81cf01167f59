/*
 * Declares an OpenFeign client for the LDO endpoints of the orcamento API. Each method sends one
 * GET keyed only by exercicio and decodes a JSON array into a list, and the methods hold no state
 * between calls.
 */
package br.com.ralronex.orcamento.client;

import br.com.ralronex.orcamento.client.dto.ExpansaoDespesaDTO;
import br.com.ralronex.orcamento.client.dto.MetasAnuaisDTO;
import br.com.ralronex.orcamento.client.dto.RenunciaReceitaLDODTO;
import br.com.ralronex.orcamento.client.dto.RiscoFiscalDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Same client name and base URL as the other orcamento clients, under a contextId of its own.
 */
@FeignClient(name = "orcamento", contextId = "ldo", url = "${eureka-host:http://localhost:8761}/orcamento-api")
public interface LDOFeignClient {

    /**
     * These paths have no leading slash, and Spring's MVC contract for Feign adds one, so they
     * resolve under /orcamento-api like the slashed paths in the other clients.
     */
    @GetMapping("api/riscos-fiscais/aprovados/exercicio")
    List<RiscoFiscalDTO> findRiscosFiscaisByVersaoExercicio(@RequestParam("exercicio") Long exercicio);

    @GetMapping("api/renuncias-receita/aprovados/exercicio")
    List<RenunciaReceitaLDODTO> findByVersaoLDO(@RequestParam(name = "exercicio") Long exercicio);

    /**
     * Exercicio goes in the path here and in `findDadosMetasAnuais`, but as a query parameter in
     * the two methods above.
     */
    @GetMapping("api/expansoes-despesas/exercicio/{exercicio}")
    List<ExpansaoDespesaDTO> findExpansoesDespesaByVersaoExercicio(@PathVariable("exercicio") Long exercicio);

    @GetMapping("api/ldo-metas-anuais-arquivo/ldo-variaveis/exercicio/{exercicio}")
    List<MetasAnuaisDTO> findDadosMetasAnuais(@PathVariable("exercicio") Long exercicio);
}
