/*
 * Holds label query criteria: several group IDs, a label name, an integer label type and a clinic
 * ID, and is Serializable.
 */
package com.jk.zs.crm.model.dto.label;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class CrmLabelQueryDTO implements Serializable {
    private List<Long> groupIds;

    private String labelName;

    private Integer labelType;

    private Long clinicId;
}
