package com.ixvilio.graphql.model.attribute;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of a GraphQL response's "errors": the message and, where the server gives it, the
 * path of the field that failed.
 */
public class GraphError {

    @SerializedName("message")
    private String message;

    @SerializedName("path")
    private List<Object> path;

    public String getMessage() {
        return message;
    }

    public List<Object> getPath() {
        return path;
    }

    @Override
    public String toString() {
        return message;
    }
}
