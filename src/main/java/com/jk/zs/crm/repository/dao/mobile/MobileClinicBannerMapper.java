/*
 * Reads banner rows by mobile clinic ID and deletes all of them for one clinic in a single call,
 * alongside the generic single-table operations inherited from BaseMapper.
 */
package com.jk.zs.crm.repository.dao.mobile;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.po.mobile.MobileClinicBanner;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MobileClinicBannerMapper extends BaseMapper<MobileClinicBanner> {

    List<MobileClinicBanner> queryAllByMobileClinicId(@Param("mobileClinicId") Long mobileClinicId);

    void deleteAllByMobileClinicId(@Param("mobileClinicId") Long mobileClinicId);

}
