/*
 * Maps a QR code image of a mobile clinic in t_crm_mobile_clinic_qrcode, stored as a URL and
 * linked through mobileClinicId; the class itself does not limit a mobile clinic to one code.
 */
package com.jk.zs.crm.model.po.mobile;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 移动诊所二维码
 */
@Data
@TableName("t_crm_mobile_clinic_qrcode")
public class MobileClinicQrcode implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 移动诊所id
     */
    private Long mobileClinicId;

    /**
     * 二维码地址
     */
    private String qrcodeUrl;

    /**
     * 是否删除(1.是,0.否)
     */
    private Integer isDelete;
}
