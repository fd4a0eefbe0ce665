package com.jk.zs.crm.model.dto.point;

import lombok.Data;

/**
 * app分页查询积分流水入参; a null field does not filter.
 */
@Data
public class AppPageQueryDTO {
    /**
     * 诊所ID
     */
    private Long clinicId;

    /**
     * 患者ID
     */
    private Long patientId;
}
