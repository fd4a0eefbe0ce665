/*
 * Pairs a clinic and crow group id with a list of label ids.
 */
package com.jk.zs.crm.model.vo.crowd;

import lombok.Data;

import java.util.List;

@Data
public class ClinicCrowdLabelVo {

    private Long clinicId;

    private Long crowGroupId;

    private List<Long> labelList;
}
