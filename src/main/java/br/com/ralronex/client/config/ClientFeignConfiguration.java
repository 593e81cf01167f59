/*
 * Adds a Feign formatter registrar so that clients using this configuration turn date and time
 * arguments into ISO text when they build requests.
 */
package br.com.ralronex.client.config;

import org.springframework.cloud.openfeign.FeignFormatterRegistrar;
import org.springframework.context.annotation.Bean;
import org.springframework.format.datetime.standard.DateTimeFormatterRegistrar;

/**
 * Default configuration of every orcamento client: dates go out in ISO format.
 */
public class ClientFeignConfiguration {

    @Bean
    public FeignFormatterRegistrar isoDateFormatterRegistrar() {
        return registry -> {
            DateTimeFormatterRegistrar registrar = new DateTimeFormatterRegistrar();
            // ISO mode writes a LocalDate such as 1 January 2024 as 2024-01-01.
            registrar.setUseIsoFormat(true);
            registrar.registerFormatters(registry);
        };
    }
}
