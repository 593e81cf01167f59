/*
 * Starts a Spring application without a web server. Its runner takes each command-line argument,
 * calls one LDO, one PPA and one cadastros client with it, and prints what they return.
 */
package br.com.ralronex.orcamento.client;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.annotation.Bean;

/**
 * Prints what the clients find for each exercício on the command line.
 */
@SpringBootApplication
@EnableOrcamentoClient
public class OrcamentoClientExample {

    public static void main(String[] args) {
        new SpringApplicationBuilder(OrcamentoClientExample.class).web(WebApplicationType.NONE).run(args);
    }

    @Bean
    CommandLineRunner print(CadastrosFeignClient cadastros, LDOFeignClient ldo, PPAFeignClient ppa) {
        return args -> {
            // With no arguments, as when the tests load this class, the loop prints nothing.
            for (String arg : args) {
                // Each argument must be a whole number; otherwise Long.valueOf throws
                // NumberFormatException and startup fails.
                Long exercicio = Long.valueOf(arg);
                System.out.println(ldo.findRiscosFiscaisByVersaoExercicio(exercicio));
                System.out.println(ppa.findAllEstimativasByVersaoMaxAprovada(exercicio));
                System.out.println(cadastros.findModeloDespesa(1L, exercicio));
            }
        };
    }
}
