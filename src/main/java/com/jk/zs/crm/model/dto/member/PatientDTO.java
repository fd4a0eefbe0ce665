package com.jk.zs.crm.model.dto.member;

import lombok.Data;

/**
 * 患者信息
 */
@Data
public class PatientDTO {
}
