/*
 * Spring service for a mobile clinic's banners that lists or deletes all banners of one mobile
 * clinic through the mapper. Both methods stop at a null id before reaching the mapper.
 */
package com.jk.zs.crm.repository.service.mobile;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.po.mobile.MobileClinicBanner;
import com.jk.zs.crm.repository.dao.mobile.MobileClinicBannerMapper;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class MobileClinicBannerService extends ServiceImpl<MobileClinicBannerMapper, MobileClinicBanner> {

    @Resource
    private MobileClinicBannerMapper mobileClinicBannerMapper;

    /**
     * A null id yields an immutable empty list, so callers can iterate over the result but must
     * not add to it.
     */
    public List<MobileClinicBanner> queryAllByMobileClinicId(Long mobileClinicId) {
        if (mobileClinicId == null) {
            return Collections.emptyList();
        }
        return mobileClinicBannerMapper.queryAllByMobileClinicId(mobileClinicId);
    }

    public void deleteAllByMobileClinicId(Long mobileClinicId) {
        if (mobileClinicId == null) {
            return;
        }
        mobileClinicBannerMapper.deleteAllByMobileClinicId(mobileClinicId);
    }

}
