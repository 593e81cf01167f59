/*
 * Meta-annotation that, placed on a Spring configuration class, registers every Feign interface in
 * this package with `ClientFeignConfiguration` as their default configuration. It also imports
 * `ConfigurationHeadersRelay` alongside them.
 */
package br.com.ralronex.orcamento.client;

import br.com.ralronex.client.config.ClientFeignConfiguration;
import br.com.ralronex.client.headers.relay.ConfigurationHeadersRelay;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Import;

/**
 * Runtime retention is required for Spring to read the annotation from the class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
@EnableFeignClients(basePackages = "br.com.ralronex.orcamento.client", defaultConfiguration = ClientFeignConfiguration.class)
@Import(ConfigurationHeadersRelay.class)
public @interface EnableOrcamentoClient {

}
