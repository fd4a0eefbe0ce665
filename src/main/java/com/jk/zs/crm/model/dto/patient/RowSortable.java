/*
 * Base for rows ordered by a numeric sort key, with a static helper that sorts a list of any
 * subtype.
 */
package com.jk.zs.crm.model.dto.patient;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.jk.zs.crm.constant.patient.FeeRowDsEnum;
import lombok.Data;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

@Data
public class RowSortable {
    /**
     * Written to JSON as a string, so values beyond JavaScript's safe integer range arrive intact.
     */
    @JsonSerialize(using= ToStringSerializer.class)
    private Long sort;

    FeeRowDsEnum feeRowDs = FeeRowDsEnum.yes;

    /**
     * 按sort升序返回新的列表
     */
    public static List<? extends RowSortable> doSort(List<? extends RowSortable> rxRows) {
        // Stream sorting is stable, so rows with equal sort keep their input order; the input list
        // is left unchanged.
        return rxRows.stream().sorted(Comparator.comparing(RowSortable::getSort)).collect(Collectors.toList());
    }
}
