package com.ixvilio.graphql.model.body;

import com.google.gson.annotations.SerializedName;
import com.ixvilio.graphql.model.attribute.GraphError;

import java.util.List;

/**
 * A GraphQL response: {"data": ..., "errors": [...]}.
 */
public class GraphContainer<T> {

    @SerializedName("data")
    private T data;

    @SerializedName("errors")
    private List<GraphError> errors;

    public T getData() {
        return data;
    }

    public List<GraphError> getErrors() {
        return errors;
    }
}
