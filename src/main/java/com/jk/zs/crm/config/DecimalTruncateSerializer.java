/*
 * Jackson serializer that writes a BigDecimal amount as a JSON string with exactly two decimals,
 * never rounding up.
 */
package com.jk.zs.crm.config;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Writes an amount cut toward zero to two places, e.g. 37.035 as "37.03".
 */
public class DecimalTruncateSerializer extends JsonSerializer<BigDecimal> {

    @Override
    public void serialize(BigDecimal value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // DOWN cuts toward zero for negatives too, so -37.039 becomes "-37.03"; shorter values are
        // padded, so 37.1 becomes "37.10".
        gen.writeString(value.setScale(2, RoundingMode.DOWN).toPlainString());
    }
}
