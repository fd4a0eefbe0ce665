/*
 * Thin data-access service for point order detail rows: each method forwards to
 * PointOrderDetailMapper, and listByPointOrderId returns the detail rows of one point order.
 * Insert hands back its argument, while update returns the row read again by id.
 */
package com.jk.zs.crm.repository.service.point;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.repository.dao.point.PointOrderDetailMapper;
import com.jk.zs.crm.repository.entity.point.PointOrderDetail;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PointOrderDetailService extends ServiceImpl<PointOrderDetailMapper, PointOrderDetail> {
    @Resource
    private PointOrderDetailMapper pointOrderDetailMapper;


    public PointOrderDetail queryById(Long id) {
        return this.pointOrderDetailMapper.selectByPrimaryKey(id);
    }

    public Long count(PointOrderDetail pointOrderDetail) {
        return this.pointOrderDetailMapper.count(pointOrderDetail);
    }

    public List<PointOrderDetail> listByPointOrderId(Long pointOrderId) {
        return this.pointOrderDetailMapper.listByPointOrderId(pointOrderId);
    }


    public PointOrderDetail insert(PointOrderDetail pointOrderDetail) {
        this.pointOrderDetailMapper.insert(pointOrderDetail);
        return pointOrderDetail;
    }


    public PointOrderDetail update(PointOrderDetail pointOrderDetail) {
        this.pointOrderDetailMapper.update(pointOrderDetail);
        // The row is fetched again after the update, so the result shows what was stored.
        return this.queryById(pointOrderDetail.getId());
    }


    public boolean deleteById(Long id) {
        // Turns the affected-row count into a boolean; zero rows gives false.
        return this.pointOrderDetailMapper.deleteById(id) > 0;
    }
}
