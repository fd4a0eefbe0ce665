/*
 * Jackson serializer that writes a BigDecimal as a JSON string in its shortest plain decimal form.
 */
package com.jk.zs.crm.config;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Writes the value with its trailing zeros dropped, e.g. 2.50 as "2.5".
 */
public class DecimalSerializer extends JsonSerializer<BigDecimal> {

    @Override
    public void serialize(BigDecimal value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // stripTrailingZeros alone can yield exponent form, e.g. 100 becomes 1E+2; toPlainString
        // turns that back into "100".
        gen.writeString(value.stripTrailingZeros().toPlainString());
    }
}
