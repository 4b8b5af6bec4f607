/*
 * Turns a Retrofit error response into GraphQL errors. getError reads the raw error body once and
 * skips null or blank text. It then passes the text to getGraphQLError, which logs it, parses it
 * with Gson as a GraphContainer and returns that container's errors.
 */
package com.ixvilio.graphql.util;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.graphql.model.attribute.GraphError;
import com.ixvilio.graphql.model.body.GraphContainer;

import okhttp3.ResponseBody;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.text.StringsKt;

import retrofit2.Response;

public final class GraphErrorUtilKt {

    // Reads the GraphQL errors from the error body of a response, or null when there are none.
    public static final List<GraphError> getError(Response<?> response) {
        try {
            if (response != null) {
                ResponseBody body = response.errorBody();
                // ResponseBody.string() consumes the body, so it is read only once here and the
                // text is passed on.
                String errorBody = body != null ? body.string() : null;
                if (body != null && errorBody != null && !StringsKt.isBlank(errorBody)) {
                    List<GraphError> graphErrorList = getGraphQLError(errorBody);
                    if (graphErrorList != null) {
                        return graphErrorList;
                    }
                }
            }
        } catch (Exception e) {
            // Read failures and JSON that Gson cannot parse end up here, so callers get null
            // instead of an exception.
            e.printStackTrace();
        }
        return null;
    }

    private static final List<GraphError> getGraphQLError(String errorBody) {
        Log.e("GraphErrorUtil", errorBody);
        Type type = new TypeToken<GraphContainer<?>>() { }.getType();
        GraphContainer<?> container = new Gson().fromJson(errorBody, type);
        return container.getErrors();
    }

}
