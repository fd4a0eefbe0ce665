/*
 * Tests the mobile-clinic, banner and QR-code services on rows inserted with SQL before each test.
 * Each lookup gets its mobile clinic row, then fills clinic fields from t_clinic and names for the
 * clinic's area codes from t_crm_basic_area. The tests cover name lookups that take a clinic id,
 * banner sort order and deletion, area names when a code has no match, and null or deleted inputs.
 */
package com.jk.zs.crm.repository.service.mobile;

import com.jk.zs.crm.model.dto.mobile.MobileClinicDTO;
import com.jk.zs.crm.model.po.mobile.MobileClinicBanner;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class MobileClinicServiceTest {

    @Resource
    private MobileClinicService service;
    @Resource
    private MobileClinicBannerService bannerService;
    @Resource
    private MobileClinicQrcodeService qrcodeService;
    @Resource
    private JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        // One id range shared by all five tables, so cleanup removes only this test's rows.
        String ids = " WHERE id BETWEEN 97100000 AND 97199999";
        for (String t : new String[]{"t_clinic", "t_crm_basic_area", "t_crm_mobile_clinic", "t_crm_mobile_clinic_banner", "t_crm_mobile_clinic_qrcode"}) {
            jdbc.update("DELETE FROM " + t + ids);
        }
        // C1 has all four area codes; C2 has an empty province code and null for the rest.
        jdbc.update("INSERT INTO t_clinic (id, clinic_name, address, province_code, city_code, area_code, street_code) VALUES "
                + "(97100001, 'C1', 'Road 1', '971100', '971101', '971102', '971103'), (97100002, 'C2', NULL, '', NULL, NULL, NULL)");
        // Only the province, city and area codes of C1 have names; street code 971103 has none.
        jdbc.update("INSERT INTO t_crm_basic_area (id, code, name) VALUES (97100011, 971100, 'P'), (97100012, 971101, 'Ci'), (97100013, 971102, 'A')");
        // All three mobile clinics share one name; 97100023 is deleted and points at a clinic with
        // no t_clinic row.
        jdbc.update("INSERT INTO t_crm_mobile_clinic (id, clinic_id, name, is_delete) VALUES "
                + "(97100021, 97100001, 'mc97100', 0), (97100022, 97100002, 'mc97100', 0), (97100023, 97100003, 'mc97100', 1)");
        // Banner b2 is inserted before b1 but has the higher sort value.
        jdbc.update("INSERT INTO t_crm_mobile_clinic_banner (id, mobile_clinic_id, image_url, sort) VALUES "
                + "(97100031, 97100021, 'b2', 2), (97100032, 97100021, 'b1', 1), (97100033, 97100022, 'b3', 1)");
        jdbc.update("INSERT INTO t_crm_mobile_clinic_qrcode (id, mobile_clinic_id, qrcode_url) VALUES (97100041, 97100021, 'q1')");
    }

    @Test
    void mobileClinicWithClinicInfoBannersAndQrcodes() {
        assertEquals(97100021L, service.queryByClinicId(97100001L).getId());
        MobileClinicDTO dto = service.queryByClinicIdWithClinicInfo(97100001L);
        assertEquals(List.of("mc97100", "C1", "Road 1", "P", "Ci", "A"),
                List.of(dto.getName(), dto.getClinicName(), dto.getAddress(), dto.getProvince(), dto.getCity(), dto.getArea()));
        assertEquals(97100002L, service.queryByMobileClinicIdWithClinicInfo(97100022L).getClinicId());
        // Given clinic 97100001, the name lookup returns the record of the other clinic, 97100002,
        // and the reverse holds in the next line; the deleted 97100023 never comes back.
        assertEquals(97100002L, service.queryByNameWithClinic("mc97100", 97100001L).getClinicId());
        assertEquals(97100021L, service.queryByName("mc97100", 97100002L).getId());

        List<MobileClinicBanner> banners = bannerService.queryAllByMobileClinicId(97100021L);
        // Banners come back by ascending sort value: b1 (1), then b2 (2).
        assertEquals(List.of("b1", "b2"), banners.stream().map(MobileClinicBanner::getImageUrl).collect(Collectors.toList()));
        // Deletion covers only the given mobile clinic; the banner of 97100022 remains.
        bannerService.deleteAllByMobileClinicId(97100021L);
        assertTrue(bannerService.queryAllByMobileClinicId(97100021L).isEmpty());
        assertEquals(1, bannerService.queryAllByMobileClinicId(97100022L).size());
        assertEquals("q1", qrcodeService.queryAllByMobileClinicId(97100021L).get(0).getQrcodeUrl());
    }

    @Test
    void areaNamesFilledOnlyForCodesFound() {
        MobileClinicDTO dto = service.queryByClinicIdWithClinicInfo(97100001L);
        // The street code is copied through, but its name stays null because no area row matches
        // it.
        assertEquals("971103", dto.getStreetCode());
        assertNull(dto.getStreet());
        // Empty or null codes leave the province and city names null.
        MobileClinicDTO noCodes = service.queryByClinicIdWithClinicInfo(97100002L);
        assertNull(noCodes.getProvince());
        assertNull(noCodes.getCity());
    }

    @Test
    void missingOrDeletedGivesNothing() {
        assertNull(service.queryByClinicId(null));
        assertNull(service.queryByClinicId(97100003L));
        assertNull(service.queryByClinicIdWithClinicInfo(null));
        assertNull(service.queryByClinicIdWithClinicInfo(97100003L));
        assertNull(service.queryByMobileClinicIdWithClinicInfo(null));
        assertNull(service.queryByNameWithClinic("", 1L));
        assertNull(service.queryByName(null, 1L));
        assertTrue(bannerService.queryAllByMobileClinicId(null).isEmpty());
        assertTrue(qrcodeService.queryAllByMobileClinicId(null).isEmpty());
        // A null id deletes nothing, so both banners of 97100021 remain.
        bannerService.deleteAllByMobileClinicId(null);
        assertEquals(2, bannerService.queryAllByMobileClinicId(97100021L).size());
    }
}
