package com.ixvilio.graphql.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Body of a GraphQL request: {"operationName": ..., "query": ..., "variables": {...}}. The
 * caller puts the variables; the query text is filled in from the method's
 * {@link com.ixvilio.graphql.annotation.GraphQuery} when the request is written.
 */
public class QueryContainerBuilder {

    @Expose
    @SerializedName("operationName")
    private String operationName;

    @Expose
    @SerializedName("query")
    private String query;

    @Expose
    @SerializedName("variables")
    private final Map<String, Object> variables = new LinkedHashMap<>();

    public QueryContainerBuilder putVariable(String key, Object value) {
        variables.put(key, value);
        return this;
    }

    public QueryContainerBuilder putVariables(Map<String, Object> values) {
        variables.putAll(values);
        return this;
    }

    public Map<String, Object> getVariables() {
        return variables;
    }

    public String getQuery() {
        return query;
    }

    public QueryContainerBuilder setQuery(String query) {
        this.query = query;
        return this;
    }

    public String getOperationName() {
        return operationName;
    }

    public QueryContainerBuilder setOperationName(String operationName) {
        this.operationName = operationName;
        return this;
    }
}
