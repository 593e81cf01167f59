/*
 * Defines a Feign request interceptor. When the calling thread is serving a servlet request, it
 * copies that request's Authorization header onto the outgoing client request.
 */
package br.com.ralronex.client.headers.relay;

import feign.RequestInterceptor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpHeaders;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Relays the Authorization header of the request being served onto each client request.
 */
@Configuration
public class ConfigurationHeadersRelay {

    @Bean
    public RequestInterceptor headersRelayInterceptor() {
        return template -> {
            // Outside a servlet request, such as in a command-line runner, there are no servlet
            // attributes and nothing is copied.
            if (RequestContextHolder.getRequestAttributes() instanceof ServletRequestAttributes attributes) {
                String authorization = attributes.getRequest().getHeader(HttpHeaders.AUTHORIZATION);
                if (authorization != null) {
                    template.header(HttpHeaders.AUTHORIZATION, authorization);
                }
            }
        };
    }
}
