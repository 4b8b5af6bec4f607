package com.ixvilio.graphql.converter;

import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.ixvilio.graphql.annotation.GraphQuery;
import com.ixvilio.graphql.model.request.QueryContainerBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Writes and reads JSON with Gson. A {@link QueryContainerBuilder} body of a method marked
 * {@code @GraphQuery("Name")} gets the operation document assets/graphql/Name.graphql as its query
 * and Name as its operation name.
 */
public class GraphConverter extends Converter.Factory {

    public static final String FOLDER = "graphql";

    private final AssetManager assets;
    private final GsonConverterFactory gsonFactory;
    private final Map<String, String> documents = new ConcurrentHashMap<>();

    public GraphConverter(AssetManager assets, Gson gson) {
        this.assets = assets;
        this.gsonFactory = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return gsonFactory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        @SuppressWarnings("unchecked")
        Converter<Object, RequestBody> json = (Converter<Object, RequestBody>)
                gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        GraphQuery graphQuery = null;
        for (Annotation annotation : methodAnnotations) {
            if (annotation instanceof GraphQuery) {
                graphQuery = (GraphQuery) annotation;
            }
        }
        if (graphQuery == null || type != QueryContainerBuilder.class) {
            return json;
        }
        String name = graphQuery.value();
        return value -> {
            QueryContainerBuilder builder = (QueryContainerBuilder) value;
            builder.setOperationName(name).setQuery(getDocument(name));
            return json.convert(builder);
        };
    }

    /** The text of assets/graphql/name.graphql, read once. */
    public String getDocument(String name) throws IOException {
        String document = documents.get(name);
        if (document == null) {
            try (InputStream in = assets.open(FOLDER + "/" + name + ".graphql")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                document = new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
            documents.put(name, document);
        }
        return document;
    }
}
