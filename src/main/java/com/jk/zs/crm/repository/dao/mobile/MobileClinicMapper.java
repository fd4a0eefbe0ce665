/*
 * Looks up mobile clinic records by clinic ID, mobile clinic ID or name, returning either the bare
 * entity or a DTO that also carries clinic information.
 */
package com.jk.zs.crm.repository.dao.mobile;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.dto.mobile.MobileClinicDTO;
import com.jk.zs.crm.model.po.mobile.MobileClinic;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MobileClinicMapper extends BaseMapper<MobileClinic> {

    MobileClinic queryByClinicId(@Param("clinicId") Long clinicId);

    MobileClinicDTO queryByClinicIdWithClinicInfo(@Param("clinicId") Long clinicId);

    MobileClinicDTO queryByMobileClinicIdWithClinicInfo(@Param("mobileClinicId") Long mobileClinicId);

    /**
     * Both name lookups return one object rather than a list, so more than one matching row makes
     * MyBatis throw, and no match gives null.
     */
    MobileClinicDTO queryByNameWithClinic(@Param("name") String name, @Param("excludeClinicId") Long excludeClinicId);

    MobileClinic queryByName(@Param("name") String name, @Param("excludeClinicId") Long excludeClinicId);

}
