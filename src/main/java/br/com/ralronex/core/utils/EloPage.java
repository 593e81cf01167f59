package br.com.ralronex.core.utils;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.PageRequest;

/**
 * A page read from the server's page JSON; the annotation keeps openfeign's Page mix-in off it.
 */
@JsonDeserialize(as = EloPage.class)
public class EloPage<T> extends PageImpl<T> {

    @JsonCreator
    public EloPage(List<T> content, int number, int size, long totalElements) {
        super(content, PageRequest.of(number, size), totalElements);
    }
}
