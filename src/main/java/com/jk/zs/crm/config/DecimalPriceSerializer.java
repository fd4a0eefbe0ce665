/*
 * Jackson serializer that writes a BigDecimal price as a JSON string, not a JSON number, always
 * with exactly two decimals.
 */
package com.jk.zs.crm.config;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Writes a price rounded half up to two places, e.g. 1.005 as "1.01".
 */
public class DecimalPriceSerializer extends JsonSerializer<BigDecimal> {

    @Override
    public void serialize(BigDecimal value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // setScale also pads, so 5 becomes "5.00", and toPlainString avoids exponent form, so 1E+3
        // is written "1000.00".
        gen.writeString(value.setScale(2, RoundingMode.HALF_UP).toPlainString());
    }
}
