/*
 * Integration tests against a real database for point orders and their detail lines, which link to
 * an order through pointOrderId. The first test walks each write path (insert, insertSelective,
 * batch insert, upsert batch), the lookups by trade bill id and order id, count and delete. The
 * second checks that update returns a separate object carrying every stored column, not only those
 * it was given. Before each test, both tables lose ids B to B+999.
 */
package com.jk.zs.crm.repository.service.point;

import com.jk.zs.crm.repository.dao.point.PointOrderDetailMapper;
import com.jk.zs.crm.repository.dao.point.PointOrderMapper;
import com.jk.zs.crm.repository.entity.point.PointOrder;
import com.jk.zs.crm.repository.entity.point.PointOrderDetail;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest
class PointOrderServiceTest {
    static final long B = 95_003_000L;

    @Autowired
    private PointOrderService orderService;
    @Autowired
    private PointOrderDetailService detailService;
    @Autowired
    private PointOrderMapper orderMapper;
    @Autowired
    private PointOrderDetailMapper detailMapper;
    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        jdbc.update("delete from t_crm_point_order where id between ? and ?", B, B + 999);
        jdbc.update("delete from t_crm_point_order_detail where id between ? and ?", B, B + 999);
    }

    /**
     * Every order here belongs to clinic B and patient B+1, so counting by clinic B sees all of
     * them.
     */
    static PointOrder order(long id, long tradeBillId) {
        PointOrder o = new PointOrder();
        o.setId(id);
        o.setClinicId(B);
        o.setPatientId(B + 1);
        o.setTradeBillId(tradeBillId);
        return o;
    }

    static PointOrderDetail detail(long id, long orderId, int point) {
        PointOrderDetail d = new PointOrderDetail();
        d.setId(id);
        d.setPointOrderId(orderId);
        d.setPoint(point);
        return d;
    }

    @Test
    void ordersAndDetailsStored() {
        // A trade bill with no order gives null.
        assertNull(orderService.queryByTradeBillId(B + 900));
        orderService.insert(order(B + 1, B + 101));
        orderService.insertSelective(order(B + 2, B + 102));
        orderMapper.insertBatch(List.of(order(B + 3, B + 103), order(B + 4, B + 104)));
        // The upsert moves order B+4 from trade bill B+104 to B+105 and adds B+5, giving five
        // orders in clinic B.
        orderMapper.insertOrUpdateBatch(List.of(order(B + 4, B + 105), order(B + 5, B + 106)));
        assertEquals(B + 4, orderService.queryByTradeBillId(B + 105).getId());
        PointOrder query = new PointOrder();
        query.setClinicId(B);
        assertEquals(5, orderMapper.count(query));
        assertTrue(orderService.deleteById(B + 5));
        // Deleting an id that is already gone returns false.
        assertFalse(orderService.deleteById(B + 5));

        assertTrue(detailService.listByPointOrderId(B + 1).isEmpty());
        detailService.insert(detail(B + 1, B + 1, 10));
        detailMapper.insertBatch(List.of(detail(B + 2, B + 1, 20), detail(B + 3, B + 2, 5)));
        // Detail B+3 moves from order B+2 to order B+1 with point 6, so order B+1 ends up with
        // details B+1 to B+4, listed in that order.
        detailMapper.insertOrUpdateBatch(List.of(detail(B + 3, B + 1, 6), detail(B + 4, B + 1, 7)));
        assertEquals(List.of(B + 1, B + 2, B + 3, B + 4), detailService.listByPointOrderId(B + 1).stream()
                .map(PointOrderDetail::getId).collect(Collectors.toList()));
        PointOrderDetail detailQuery = new PointOrderDetail();
        detailQuery.setPointOrderId(B + 1);
        detailQuery.setPoint(6);
        // count matches on every set field, order id and point together; only B+3 has point 6.
        assertEquals(1L, detailService.count(detailQuery));
        // update returns the stored row, whose order id is still B+1.
        assertEquals(B + 1, detailService.update(detail(B + 4, B + 1, 8)).getPointOrderId());
        assertEquals(8, detailService.queryById(B + 4).getPoint());
        assertTrue(detailService.deleteById(B + 4));
        assertFalse(detailService.deleteById(B + 4));
    }

    @Test
    void updateReturnsTheRowAsStored() {
        orderService.insert(order(B + 10, B + 110));
        PointOrder change = new PointOrder();
        change.setId(B + 10);
        change.setPatientId(B + 7);
        PointOrder stored = orderService.update(change);
        // Clinic and trade bill come from the insert and the patient from the change, so the
        // result reflects the database, not the argument.
        assertNotSame(change, stored);
        assertEquals(List.of(B, B + 7, B + 110), List.of(stored.getClinicId(), stored.getPatientId(), stored.getTradeBillId()));
    }
}
