/*
 * Spring service for a mobile clinic's QR code records, with one lookup that lists all of them for
 * a mobile clinic id.
 */
package com.jk.zs.crm.repository.service.mobile;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.po.mobile.MobileClinicQrcode;
import com.jk.zs.crm.repository.dao.mobile.MobileClinicQrcodeMapper;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class MobileClinicQrcodeService extends ServiceImpl<MobileClinicQrcodeMapper, MobileClinicQrcode> {

    @Resource
    private MobileClinicQrcodeMapper mobileClinicQrcodeMapper;

    /**
     * A null id returns an immutable empty list without querying, so in that case the result is
     * not null.
     */
    public List<MobileClinicQrcode> queryAllByMobileClinicId(Long mobileClinicId) {
        if (mobileClinicId == null) {
            return Collections.emptyList();
        }
        return mobileClinicQrcodeMapper.queryAllByMobileClinicId(mobileClinicId);
    }

}
