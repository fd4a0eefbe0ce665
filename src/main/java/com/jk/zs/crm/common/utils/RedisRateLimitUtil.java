/*
 * Decides whether a call under a given key fits a sliding time window, keeping one Redis
 * sorted-set entry per call, scored by its millisecond timestamp. A Redisson lock on the key plus
 * ":lock" serializes the trim, add and count steps across instances, so concurrent callers cannot
 * both read the same count. The key expires after one window without calls, so idle limiters clear
 * themselves.
 */
package com.jk.zs.crm.common.utils;

import com.garneno.jk.center.common.redis.util.RedisFactory;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.redisson.api.RLock;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.ZSetOperations;
import org.springframework.stereotype.Component;

/**
 * 使用 redis 的 zset 数据结构配合随时间来实现滑动窗口限流算法
 */
@Component
public class RedisRateLimitUtil {
    private static final Logger log = LoggerFactory.getLogger(RedisRateLimitUtil.class);

    /**
     * 判断请求是否允许处理
     * @param rateLimitKey 限流缓存key
     * @param windowSizeInSeconds 窗口大小（单位：秒）
     * @param maxRequests 可容纳的最大请求数，即这段时间内允许请求数量
     * @return true-允许处理 false-不允许处理
     */
    public boolean isAllowed(String rateLimitKey, long windowSizeInSeconds, long maxRequests) throws InterruptedException {
        RLock lock = RedisFactory.getInstance().getRedisson().getLock(rateLimitKey + ":lock");
        boolean isLock = false;
        try {
            // Waits up to 3 seconds for the lock, which auto-releases after 5 seconds if never
            // unlocked. A timeout raises a RuntimeException instead of returning false.
            isLock = lock.tryLock(3, 5, TimeUnit.SECONDS);
            if (isLock) {
                long currentTime = System.currentTimeMillis();
                //计算窗口开始时间
                long windowStart = currentTime - (windowSizeInSeconds * 1000);
                // 删除窗口起始时间之前的数据
                ZSetOperations<String, Object> zSetOperations = RedisFactory.getInstance().getRedisTemplate().opsForZSet();
                zSetOperations.removeRangeByScore(rateLimitKey, 0, windowStart);
                // 添加当前时间的集合中，value是记录用户请求时间戳（加随机后缀，同一毫秒的请求各占一条），score用作排序
                zSetOperations.add(rateLimitKey, currentTime + ":" + UUID.randomUUID(), currentTime);
                // 筛选出窗口内的所有请求，返回仍然在窗口范围的数据
                Set<Object> requestRecords = zSetOperations.rangeByScore(rateLimitKey, windowStart, currentTime);
                // 设置key的过期时间（窗口大小）
                RedisFactory.getInstance().getRedisTemplate().expire(rateLimitKey, windowSizeInSeconds, TimeUnit.SECONDS);
                // With maxRequests 10 and a 60-second window, the 11th call within 60 seconds sees
                // 11 entries and is refused. A null set counts as allowed.
                return requestRecords == null || requestRecords.size() <= maxRequests;
            } else {
                log.error("获取限流分布式锁失败: rateLimitKey= {}", rateLimitKey);
                throw new RuntimeException("获取限流分布式锁失败");
            }
        } finally {
            // 实际逻辑执行完毕，释放锁
            if (isLock) {
                // The lock is released only when tryLock succeeded, whether the body returned or
                // threw.
                lock.unlock();
            }
        }
    }
}
