/*
 * Turns one value into a UTF-8 JSON request body, using the Gson adapter given at construction.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.base.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

final class CustomGsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
  public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public final Gson gson;
  public final TypeAdapter<T> adapter;

  public CustomGsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }
  @Override
  public final RequestBody convert(T value) throws IOException {
    // Writes go into an in-memory okio buffer, so the whole body exists before the RequestBody is
    // built.
    Buffer buffer = new Buffer();
    Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
    JsonWriter jsonWriter = gson.newJsonWriter(writer);
    adapter.write(jsonWriter, value);
    // Closing flushes the JsonWriter and the OutputStreamWriter into the buffer; reading before
    // this could miss characters still held in the writers.
    jsonWriter.close();
    // Reads buffer.size() bytes, which is everything written, so the body holds the complete JSON.
    return RequestBody.create(MEDIA_TYPE, buffer.readByteString(buffer.size()));
  }
}
