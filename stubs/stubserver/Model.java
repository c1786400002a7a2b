// Stand-in for the app's REST API (can't be had here): the in-memory records of the replacement server; seed.json is read into these (snake_case keys).
package stubserver;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Model {
    private Model() {}

    static final class Seed {
        Map<String, Object> settings = new HashMap<>();
        Map<String, Map<String, String>> texts = new HashMap<>();
        Map<String, String> messagesAr = new HashMap<>();
        Map<String, Object> contact = new HashMap<>();
        Map<String, List<Map<String, Object>>> helpQuestions = new HashMap<>();
        Map<String, String> images = new HashMap<>();
        List<Cat> cats = new ArrayList<>();
        List<Place> places = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
        List<Code> rechargeCodes = new ArrayList<>();
        List<Driver> drivers = new ArrayList<>();
        List<User> users = new ArrayList<>();
    }

    static final class User {
        int id;
        String firstName, countryCode, phone, email, password, image, token, fcmToken, address, locale = "en";
        Integer mobileId;
        Double lat, lng;
        BigDecimal balance = BigDecimal.ZERO;
        int active = 1, status = 1, notifiable = 1, adminNotifiable = 1;
        float rate = 5f;
        Map<String, Integer> couponUses = new HashMap<>(); // code -> uses; present once added
        List<Message> support = new ArrayList<>();
        Map<Integer, List<Message>> chats = new HashMap<>();
    }

    static final class Driver {
        int id, catId;
        String firstName, lastName, countryCode, phone, image;
        String brand, car, carNumber, color, manufacturingYear;
    }

    static final class Cat {
        int id, countryId, currencyId;
        String name, nameAr, subtitle, subtitleAr, image, country, currency;
        Map<String, Object> currencyObj;
        BigDecimal lowPrice, priceForKilo, waitingCost = BigDecimal.ZERO, stopCost = BigDecimal.ZERO;
        List<DistanceCost> distanceCost = new ArrayList<>();
    }

    static final class DistanceCost {
        int id, catId;
        float from, to;
        BigDecimal cost;
    }

    static final class Place {
        int id, status = 1;
        String name;
        double[][] polygon;

        boolean contains(double lat, double lng) {
            boolean in = false;
            for (int i = 0, j = polygon.length - 1; i < polygon.length; j = i++) {
                double[] a = polygon[i], b = polygon[j];
                if ((a[1] > lng) != (b[1] > lng) && lat < (b[0] - a[0]) * (lng - a[1]) / (b[1] - a[1]) + a[0]) in = !in;
            }
            return in;
        }
    }

    static final class Coupon {
        int id, countOfTrips;
        String code, endDate; // yyyy-MM-dd HH:mm:ss
        float percent;
    }

    static final class Code {
        String code;
        BigDecimal value;
        Integer usedBy;
    }

    static final class Stop {
        int id;
        double lat, lng;
        String address;
    }

    static final class Trip {
        int id, userId, driverId, catId, paymentMethod, hasBags;
        double srcLat, srcLng, destLat, destLng;
        String srcAddress, destAddress, coupon;
        float distance, duration; // km, minutes
        List<Stop> stops = new ArrayList<>();
        String state = "pending"; // pending, accepted, arrived, started, finished, canceled
        boolean paid;
        LocalDateTime createdAt, updatedAt, arrivedAt, startedAt, endedAt;
        BigDecimal price, additionalCost, tax, discount, finalTotal, theRest;
        int waitingCost;
        List<String> reports = new ArrayList<>();
    }

    static final class Notification {
        int id;
        String title, body, createdAt;
        Integer tripId;
    }

    static final class Message {
        String createdAt, message, time;
        int driverId, userId, userIsSender;
    }

    static final class Review {
        int id, userId;
        String comment, createdAt, userFirstName, userImage;
        float rate;
    }
}
