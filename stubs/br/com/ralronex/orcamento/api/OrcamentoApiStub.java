package br.com.ralronex.orcamento.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.servlet.http.HttpServletRequest;

import java.io.File;
import java.io.IOException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.HandlerMapping;

/**
 * Stand-in for orcamento-api on port 8761: answers from the collection of stubs/orcamento-api.json that
 * the path's first segment names, selecting by path variables and query parameters.
 */
@SpringBootApplication
@RestController
@RequestMapping("/orcamento-api/api")
public class OrcamentoApiStub {

    private final Map<String, List<Map<String, Object>>> records;
    private final HttpServletRequest request;

    public OrcamentoApiStub(ObjectMapper mapper, HttpServletRequest request) throws IOException {
        this.request = request;
        records = mapper.readValue(new File("stubs/orcamento-api.json"), new TypeReference<>() { });
    }

    public static void main(String[] args) {
        new SpringApplicationBuilder(OrcamentoApiStub.class).properties("server.port=8761").run(args);
    }

    @GetMapping({"/fontes-recursos/exportar", "/riscos-fiscais/aprovados/exercicio", "/renuncias-receita/aprovados/exercicio",
            "/expansoes-despesas/exercicio/{exercicio}", "/ldo-metas-anuais-arquivo/ldo-variaveis/exercicio/{exercicio}",
            "/despesa-padrao-tce/uf/periodo", "/receitas-padrao-tce/uf/periodo", "/estimativas-receitas/aprovados/exercicio",
            "/avaliacoes-indicadores/por-exercicio", "/correlacao-acoes-ano/aprovados/periodo", "/avaliacoes-acoes/versao/{ano}",
            "/acoes/natureza-obra/exercicio/{exercicio}"})
    List<Map<String, Object>> list() {
        return select(request.getRequestURI().split("/")[3]);
    }

    @GetMapping({"/despesas/{id}", "/realizacoes-receitas-fontes/{fonteRecursoId}", "/acoes/dotacao/{dotacaoId}",
            "/ppa-programas/{codigo}/versao/{versaoId}", "/ppa-programas/{id}/versaomax/{versaoId}",
            "/modelos-despesas/exercicio", "/modelos-receitas/exercicio"})
    Map<String, Object> one() {
        return list().stream().findFirst().orElse(null);
    }

    @GetMapping("/modelos-despesas/programatica/exercicio")
    Object mascaraProgramatica() {
        return one().get("mascara");
    }

    @GetMapping("/configuracao-parametros/valor-parametro")
    Object valorParametro() {
        return one().get("valor");
    }

    @GetMapping("/configuracao-parametros/{id}/valor-parametro/boolean")
    Boolean valorParametroBoolean() {
        return Boolean.valueOf((String) valorParametro());
    }

    @GetMapping("/despesas/padrao/{id}")
    synchronized Object createDespesaIfNotExists() {
        if (list().isEmpty()) {
            records.get("despesas").addAll(select("despesa-padrao-tce"));
        }
        return one();
    }

    @GetMapping("/unidades")
    Object unidades(Pageable pageable) {
        return page(list(), pageable);
    }

    @GetMapping("/despesa-padrao-tce/detalhamento")
    Object detalhamentos(Pageable pageable) {
        return page(select("detalhamentos"), pageable);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> select(String collection) {
        Map<String, String> criteria = new HashMap<>((Map<String, String>) request.getAttribute(HandlerMapping.URI_TEMPLATE_VARIABLES_ATTRIBUTE));
        request.getParameterMap().forEach((name, values) -> criteria.put(name, values[0]));
        return records.get(collection).stream().filter(r -> criteria.entrySet().stream().allMatch(c -> matches(r, c.getKey(), c.getValue()))).toList();
    }

    private static boolean matches(Map<String, Object> record, String name, String value) {
        String data = String.valueOf(record.get("data"));
        return switch (name) {
            case "page", "size", "sort" -> true;
            case "search" -> String.valueOf(record.get("descricao")).toLowerCase().contains(value.toLowerCase());
            case "dataInicio", "inicio" -> data.compareTo(value) >= 0;
            case "dataFim", "fim" -> data.compareTo(value) <= 0;
            default -> value.equals(String.valueOf(record.get(name)));
        };
    }

    @SuppressWarnings("unchecked")
    private static Object page(List<Map<String, Object>> selected, Pageable pageable) {
        Comparator<Map<String, Object>> order = (a, b) -> 0;
        for (Sort.Order o : pageable.getSort()) {
            Comparator<Map<String, Object>> by = Comparator.comparing(r -> (Comparable<Object>) r.get(o.getProperty()));
            order = order.thenComparing(o.isAscending() ? by : by.reversed());
        }
        return Map.of("content", selected.stream().sorted(order).skip(pageable.getOffset()).limit(pageable.getPageSize()).toList(),
                "number", pageable.getPageNumber(), "size", pageable.getPageSize(), "totalElements", selected.size());
    }
}
