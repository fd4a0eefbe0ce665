/*
 * Carries a mobile clinic joined with its parent clinic's name and address, holding each region
 * level twice: as a code and as the name looked up for that code.
 */
package com.jk.zs.crm.model.dto.mobile;

import lombok.Data;

/**
 * 移动诊所及其诊所信息
 */
@Data
public class MobileClinicDTO {

    /**
     * 移动诊所id
     */
    private Long id;

    /**
     * 诊所id
     */
    private Long clinicId;

    /**
     * 移动诊所名称
     */
    private String name;

    /**
     * 诊所名称
     */
    private String clinicName;

    /**
     * 详细地址
     */
    private String address;

    /**
     * 省、市、区、街道编码
     */
    private String provinceCode;

    private String cityCode;

    private String areaCode;

    private String streetCode;

    /**
     * 省、市、区、街道名称, 由编码查得
     */
    private String province;

    private String city;

    private String area;

    private String street;
}
