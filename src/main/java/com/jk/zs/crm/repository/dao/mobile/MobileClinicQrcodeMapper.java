/*
 * Reads all QR code rows linked to one mobile clinic ID; other operations come from the inherited
 * BaseMapper methods.
 */
package com.jk.zs.crm.repository.dao.mobile;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.po.mobile.MobileClinicQrcode;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MobileClinicQrcodeMapper extends BaseMapper<MobileClinicQrcode> {

    List<MobileClinicQrcode> queryAllByMobileClinicId(@Param("mobileClinicId") Long mobileClinicId);

}
