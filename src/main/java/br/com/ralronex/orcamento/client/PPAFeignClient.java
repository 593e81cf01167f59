/*
 * Declares an OpenFeign client for the PPA endpoints of the orcamento API, sending one GET per
 * method to the base URL shared with the other clients in this package. Lookups take identifiers
 * or a year as path segments or query parameters, and period queries take a LocalDate range. List
 * results are decoded from JSON arrays, and no method depends on another having been called.
 */
package br.com.ralronex.orcamento.client;

import br.com.ralronex.orcamento.client.dto.AcaoCorrelacaoDTO;
import br.com.ralronex.orcamento.client.dto.AcaoDTO;
import br.com.ralronex.orcamento.client.dto.AvaliacaoAcaoDTO;
import br.com.ralronex.orcamento.client.dto.AvaliacaoIndicadorDTO;
import br.com.ralronex.orcamento.client.dto.DespesaPadraoTCEDTO;
import br.com.ralronex.orcamento.client.dto.EstimativaReceitaSinteticaDTO;
import br.com.ralronex.orcamento.client.dto.PPAProgramaDTO;
import br.com.ralronex.orcamento.client.dto.ReceitaPadraoTCEDTO;

import java.time.LocalDate;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Same client name and base URL as the other orcamento clients, under a contextId of its own.
 */
@FeignClient(name = "orcamento", contextId = "ppa", url = "${eureka-host:http://localhost:8761}/orcamento-api")
public interface PPAFeignClient {

    /**
     * Here codigo is a String path segment, whereas `findByProgramaKeyMaxVersao` takes a numeric
     * id, and both also need versaoId.
     */
    @GetMapping("api/ppa-programas/{codigo}/versao/{versaoId}")
    PPAProgramaDTO findByProgramaKeyAndVersaoAnoBase(@PathVariable("codigo") String codigo, @PathVariable("versaoId") Long versaoId);

    @GetMapping("api/ppa-programas/{id}/versaomax/{versaoId}")
    PPAProgramaDTO findByProgramaKeyMaxVersao(@PathVariable("id") Long id, @PathVariable("versaoId") Long versaoId);

    /**
     * The uf code and both LocalDate bounds are required query parameters, and the receitas method
     * below takes the same three.
     */
    @GetMapping("api/despesa-padrao-tce/uf/periodo")
    List<DespesaPadraoTCEDTO> findAllDespesasPadraoByUfAndDataBetween(@RequestParam(name = "uf") String uf, @RequestParam(name = "dataInicio") LocalDate dataInicio, @RequestParam(name = "dataFim") LocalDate dataFim);

    @GetMapping("api/receitas-padrao-tce/uf/periodo")
    List<ReceitaPadraoTCEDTO> findAllReceitasPadraoByUfAndDataBetween(@RequestParam(name = "uf") String uf, @RequestParam(name = "dataInicio") LocalDate dataInicio, @RequestParam(name = "dataFim") LocalDate dataFim);

    @GetMapping("api/estimativas-receitas/aprovados/exercicio")
    List<EstimativaReceitaSinteticaDTO> findAllEstimativasByVersaoMaxAprovada(@RequestParam("exercicio") Long exercicio);

    @GetMapping("/api/avaliacoes-indicadores/por-exercicio")
    List<AvaliacaoIndicadorDTO> findAllAvaliacaoIndicadores(@RequestParam(name = "exercicio") Long exercicio);

    /**
     * The bounds are named inicio and fim in the query, not dataInicio and dataFim as above, so
     * each name must match its own endpoint.
     */
    @GetMapping("/api/correlacao-acoes-ano/aprovados/periodo")
    List<AcaoCorrelacaoDTO> findAllCorrelacaoAcaoAno(@RequestParam(name = "inicio") LocalDate inicio, @RequestParam(name = "fim") LocalDate fim);

    /**
     * Ano is sent as a path segment, although the method name speaks of a version.
     */
    @GetMapping("api/avaliacoes-acoes/versao/{ano}")
    List<AvaliacaoAcaoDTO> findAvaliacaoAcoesByVersao(@PathVariable("ano") Long ano);

    /**
     * Returns a single AcaoDTO for one dotacaoId, while `findByNaturezaObras` below returns a list
     * for an exercicio.
     */
    @GetMapping("api/acoes/dotacao/{dotacaoId}")
    AcaoDTO findAcaoByDotacao(@PathVariable("dotacaoId") Long dotacaoId);

    @GetMapping("api/acoes/natureza-obra/exercicio/{exercicio}")
    List<AcaoDTO> findByNaturezaObras(@PathVariable("exercicio") Long exercicio);

}
