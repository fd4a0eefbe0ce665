/*
 * Spring service over mobile clinic records that looks them up by clinic id, mobile clinic id or
 * name. Each lookup returns null, without querying, when the id is null or the name is empty.
 * queryByClinicIdWithClinicInfo also fills in province, city, area and street names. It collects
 * the non-empty region codes from the mapper result, loads the matching areas in one
 * BasicAreaService call, and copies each name it finds onto the DTO.
 */
package com.jk.zs.crm.repository.service.mobile;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.dto.mobile.MobileClinicDTO;
import com.jk.zs.crm.model.po.basic.BasicArea;
import com.jk.zs.crm.model.po.mobile.MobileClinic;
import com.jk.zs.crm.repository.dao.mobile.MobileClinicMapper;
import com.jk.zs.crm.repository.service.basic.BasicAreaService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 移动诊所 服务实现类
 * </p>
 *
 */
@Slf4j
@Service
public class MobileClinicService extends ServiceImpl<MobileClinicMapper, MobileClinic> {

    @Resource
    private MobileClinicMapper mobileClinicMapper;

    /**
     * Supplies the area records used to turn region codes into display names.
     */
    @Resource
    private BasicAreaService basicAreaService;

    public MobileClinic queryByClinicId(Long clinicId) {
        if (clinicId == null) {
            return null;
        }
        return mobileClinicMapper.queryByClinicId(clinicId);
    }

    public MobileClinicDTO queryByClinicIdWithClinicInfo(Long clinicId) {
        if (clinicId == null) {
            return null;
        }
        MobileClinicDTO mobileClinicDTO = mobileClinicMapper.queryByClinicIdWithClinicInfo(clinicId);
        if (mobileClinicDTO == null) {
            return null;
        }
        // Only non-empty codes are collected. For example, a clinic with a province and a city
        // code but no area or street code asks for just those two.
        List<String> codes = new ArrayList<>();
        if (!StringUtils.isEmpty(mobileClinicDTO.getProvinceCode())) {
            codes.add(mobileClinicDTO.getProvinceCode());
        }
        if (!StringUtils.isEmpty(mobileClinicDTO.getCityCode())) {
            codes.add(mobileClinicDTO.getCityCode());
        }
        if (!StringUtils.isEmpty(mobileClinicDTO.getAreaCode())) {
            codes.add(mobileClinicDTO.getAreaCode());
        }
        if (!StringUtils.isEmpty(mobileClinicDTO.getStreetCode())) {
            codes.add(mobileClinicDTO.getStreetCode());
        }
        List<BasicArea> basicAreas = basicAreaService.selectAreaByCodes(codes);
        if (!CollectionUtils.isEmpty(basicAreas)) {
            // Keys are the area codes converted with String.valueOf so they can be compared with
            // the DTO's string codes. If two areas share a code, the first one encountered is
            // kept.
            Map<String, BasicArea> areaMap = basicAreas.stream().collect(Collectors.toMap(a -> String.valueOf(a.getCode()), v -> v, (v1, v2) -> v1));
            // Each name is set only when its code is present and has a matching area. A code with
            // no match leaves that name field as the mapper returned it.
            if (!StringUtils.isEmpty(mobileClinicDTO.getProvinceCode()) && areaMap.containsKey(mobileClinicDTO.getProvinceCode())) {
                mobileClinicDTO.setProvince(areaMap.get(mobileClinicDTO.getProvinceCode()).getName());
            }
            if (!StringUtils.isEmpty(mobileClinicDTO.getCityCode()) && areaMap.containsKey(mobileClinicDTO.getCityCode())) {
                mobileClinicDTO.setCity(areaMap.get(mobileClinicDTO.getCityCode()).getName());
            }
            if (!StringUtils.isEmpty(mobileClinicDTO.getAreaCode()) && areaMap.containsKey(mobileClinicDTO.getAreaCode())) {
                mobileClinicDTO.setArea(areaMap.get(mobileClinicDTO.getAreaCode()).getName());
            }
            if (!StringUtils.isEmpty(mobileClinicDTO.getStreetCode()) && areaMap.containsKey(mobileClinicDTO.getStreetCode())) {
                mobileClinicDTO.setStreet(areaMap.get(mobileClinicDTO.getStreetCode()).getName());
            }
        }
        // When no areas come back, the DTO is returned with only what the mapper filled in.
        return mobileClinicDTO;
    }

    public MobileClinicDTO queryByMobileClinicIdWithClinicInfo(Long mobileClinicId){
        if (mobileClinicId == null) {
            return null;
        }
        return mobileClinicMapper.queryByMobileClinicIdWithClinicInfo(mobileClinicId);
    }

    public MobileClinicDTO queryByNameWithClinic(String name, Long excludeClinicId) {
        if (StringUtils.isEmpty(name)) {
            return null;
        }
        return mobileClinicMapper.queryByNameWithClinic(name, excludeClinicId);
    }

    /**
     * Runs the same name lookup as queryByNameWithClinic but returns the bare MobileClinic entity
     * instead of the DTO.
     */
    public MobileClinic queryByName(String name, Long excludeClinicId) {
        if (StringUtils.isEmpty(name)) {
            return null;
        }
        return mobileClinicMapper.queryByName(name, excludeClinicId);
    }
}
