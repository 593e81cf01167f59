/*
 * Declares a Spring Cloud OpenFeign HTTP client for the orcamento API, whose implementation Spring
 * generates at startup. Each method sends one GET request under the base URL and maps the JSON
 * body onto the return type, or returns it as a String. Because `url` is set, requests go straight
 * to that address instead of through a service-discovery lookup. The methods share no state and
 * can be called in any order.
 */
package br.com.ralronex.orcamento.client;

import br.com.ralronex.core.utils.EloPage;
import br.com.ralronex.orcamento.client.dto.DespesaDTO;
import br.com.ralronex.orcamento.client.dto.DetalhamentoDespesaDTO;
import br.com.ralronex.orcamento.client.dto.FonteRecursoDTO;
import br.com.ralronex.orcamento.client.dto.ModeloDespesaDTO;
import br.com.ralronex.orcamento.client.dto.ModeloReceitaDTO;
import br.com.ralronex.orcamento.client.dto.UnidadeDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "orcamento", contextId = "cadastros", url = "${eureka-host:http://localhost:8761}/orcamento-api")
public interface CadastrosFeignClient {

    @GetMapping("/api/fontes-recursos/exportar")
    List<FonteRecursoDTO> findAllFonteRecursoExportar();

    /**
     * Parameters are bound to the query by name, but callers must pass them in the order
     * parametro, exercicio, entidade, and the reply is returned as an unparsed String.
     */
    @GetMapping("/api/configuracao-parametros/valor-parametro")
    String findValorParametro(@RequestParam(name = "parametro") Long parametro,
                              @RequestParam(name = "exercicio") Long exercicio,
                              @RequestParam(name = "entidade") Long entidade);

    @GetMapping("/api/configuracao-parametros/{id}/valor-parametro/boolean")
    Boolean getValorParametroBoolean(@PathVariable("id") Long id);

    /**
     * `search` may be null and is then left out of the query, while `idDespesa` is always
     * required.
     */
    @GetMapping("/api/despesa-padrao-tce/detalhamento")
    EloPage<DetalhamentoDespesaDTO> findDetalhamentoDespesaDTO(@RequestParam(value = "search", required = false) String search, Pageable pageable, @RequestParam("idDespesa") Long idDespesa);

    @GetMapping("/api/despesas/padrao/{id}")
    DespesaDTO createDespesaIfNotExists(@PathVariable("id") Long id);

    @GetMapping(value = "/api/despesas/{id}")
    DespesaDTO findDespesa(@PathVariable("id") Long id);

    @GetMapping("/api/unidades")
    EloPage<UnidadeDTO> findAllUnidade(@RequestParam(value = "search", required = false) String search, Pageable pageable);

    @GetMapping("/api/modelos-despesas/programatica/exercicio")
    String findMascaraProgramatica(@RequestParam(name = "exercicio") Long exercicio, @RequestParam(name = "entidade") Long entidade);

    /**
     * Entidade comes before exercicio here and in `findModeloReceita`, the reverse of
     * `findValorParametro` and `findMascaraProgramatica`. Swapping the two Long arguments still
     * compiles but queries the wrong record.
     */
    @GetMapping("/api/modelos-despesas/exercicio")
    ModeloDespesaDTO findModeloDespesa(@RequestParam(name = "entidade") Long entidade, @RequestParam(name = "exercicio") Long exercicio);

    @GetMapping("/api/modelos-receitas/exercicio")
    ModeloReceitaDTO findModeloReceita(@RequestParam(name = "entidade") Long entidade, @RequestParam(name = "exercicio") Long exercicio);

    @GetMapping("/api/realizacoes-receitas-fontes/{fonteRecursoId}")
    ModeloReceitaDTO findRealizacaoReceitaFonte(@PathVariable("fonteRecursoId") Long fonteRecursoId);
}
