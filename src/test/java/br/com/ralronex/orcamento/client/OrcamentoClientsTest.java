/*
 * Starts OrcamentoApiStub on a random port, publishes its URL as the eureka-host property and
 * routes every client call through a recording Feign client. Each test calls client methods
 * against the stub's data. Assertions on the static sent field see only the most recent request,
 * so they must follow the call they check.
 */
package br.com.ralronex.orcamento.client;

import br.com.ralronex.orcamento.api.OrcamentoApiStub;

import feign.Client;
import feign.Request;

import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Bean;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = {OrcamentoClientExample.class, OrcamentoClientsTest.Recording.class})
class OrcamentoClientsTest {

    // Last request seen by the recording client; shared by the bean and the tests.
    static Request sent;

    static {
        // Runs at class initialisation. Port 0 picks a free port, which is read back from
        // local.server.port.
        String port = SpringApplication.run(OrcamentoApiStub.class, "--server.port=0").getEnvironment().getProperty("local.server.port");
        System.setProperty("eureka-host", "http://localhost:" + port);
    }

    @Autowired
    CadastrosFeignClient cadastros;
    @Autowired
    LDOFeignClient ldo;
    @Autowired
    PPAFeignClient ppa;
    // The request the test framework binds to the test thread, so the relay interceptor treats its
    // headers as those of the request being served.
    @Autowired
    MockHttpServletRequest incoming;

    static class Recording {
        @Bean
        Client recordingClient() {
            Client http = new Client.Default(null, null);
            // Assigning before execute records the request even when the call fails.
            return (request, options) -> http.execute(sent = request, options);
        }
    }

    @Test
    void relaysAuthorizationOfTheRequestBeingServed() {
        incoming.addHeader("Authorization", "Bearer abc");
        assertThat(cadastros.findAllFonteRecursoExportar()).extracting("id").containsExactly(1L);
        assertThat(sent.headers().get("Authorization")).containsExactly("Bearer abc");
        // Unbinding the request leaves the interceptor nothing to relay, so the next call must
        // carry no Authorization header.
        RequestContextHolder.resetRequestAttributes();
        cadastros.findAllFonteRecursoExportar();
        assertThat(sent.headers()).doesNotContainKey("Authorization");
    }

    @Test
    void cadastros() {
        assertThat(cadastros.findValorParametro(7L, 2024L, 1L)).isEqualTo("true");
        assertThat(cadastros.getValorParametroBoolean(1L)).isTrue();
        assertThat(sent.url()).doesNotContain("?");
        // Page 1 of size 1 gives offset 1. OrcamentoApiStub sorts by descricao descending, skips
        // one record and returns the next, while totalElements still counts all matches.
        var unidades = cadastros.findAllUnidade(null, PageRequest.of(1, 1, Sort.by("descricao").descending()));
        assertThat(unidades).extracting("id").containsExactly(2L);
        assertThat(unidades.getTotalElements()).isEqualTo(2);
        assertThat(cadastros.findDetalhamentoDespesaDTO("obra", PageRequest.of(0, 5), 10L)).extracting("id").containsExactly(1L);
        // The despesa must not exist yet; the next line creates it in the stub, so this order
        // cannot be swapped.
        assertThat(cadastros.findDespesa(11L)).isNull();
        // createDespesaIfNotExists runs first, then findDespesa reads the copy; the records are
        // equal when id and descricao match.
        assertThat(cadastros.createDespesaIfNotExists(11L)).isEqualTo(cadastros.findDespesa(11L));
        assertThat(cadastros.findMascaraProgramatica(2024L, 1L)).isEqualTo("9.99");
        assertThat(List.of(cadastros.findModeloDespesa(1L, 2024L).id(), cadastros.findModeloReceita(1L, 2024L).id(),
                cadastros.findRealizacaoReceitaFonte(1L).id())).containsOnly(1L);
        assertThat(sent.url()).doesNotContain("?");
    }

    @Test
    void ldo() {
        assertThat(List.of(ldo.findRiscosFiscaisByVersaoExercicio(2024L), ldo.findByVersaoLDO(2024L),
                ldo.findExpansoesDespesaByVersaoExercicio(2024L), ldo.findDadosMetasAnuais(2024L)))
                .allSatisfy(found -> assertThat(found).extracting("id").containsExactly(1L));
    }

    @Test
    void ppa() {
        LocalDate inicio = LocalDate.of(2024, 1, 1);
        LocalDate fim = LocalDate.of(2024, 3, 31);
        // The ISO registrar formats these LocalDates as 2024-01-01 and 2024-03-31, which the stub
        // compares as text against each record's data.
        assertThat(ppa.findAllDespesasPadraoByUfAndDataBetween("SC", inicio, fim)).extracting("id").containsExactly(10L);
        assertThat(List.of(ppa.findAllReceitasPadraoByUfAndDataBetween("SC", inicio, fim), ppa.findAllCorrelacaoAcaoAno(inicio, fim),
                ppa.findAllEstimativasByVersaoMaxAprovada(2024L), ppa.findAllAvaliacaoIndicadores(2024L),
                ppa.findAvaliacaoAcoesByVersao(2024L), ppa.findByNaturezaObras(2024L)))
                .allSatisfy(found -> assertThat(found).extracting("id").containsExactly(1L));
        assertThat(List.of(ppa.findByProgramaKeyAndVersaoAnoBase("0001", 1L).id(), ppa.findByProgramaKeyMaxVersao(1L, 1L).id(),
                ppa.findAcaoByDotacao(5L).id())).containsOnly(1L);
    }
}
