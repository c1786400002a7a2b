// Stand-in for the app's REST API (can't be had here): the in-memory records of the replacement server; seed.json is read into these (snake_case keys).
package stubserver;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.*;

final class Model {
    private Model() {}

    static final class Seed {
        Map<String, Object> settings = new HashMap<>(), contact = new HashMap<>();
        Map<String, Map<String, String>> texts = new HashMap<>();
        Map<String, String> messagesAr = new HashMap<>(), images = new HashMap<>();
        Map<String, List<Map<String, Object>>> helpQuestions = new HashMap<>();
        List<Cat> cats = new ArrayList<>();
        List<Place> places = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
        List<Code> rechargeCodes = new ArrayList<>();
        List<Driver> drivers = new ArrayList<>();
        List<User> users = new ArrayList<>();
    }

    static final class User {
        int id, active = 1, status = 1, notifiable = 1, adminNotifiable = 1;
        String firstName, countryCode, phone, email, password, image, token, fcmToken, address, locale = "en";
        Integer mobileId;
        Double lat, lng;
        BigDecimal balance = BigDecimal.ZERO;
        float rate = 5f;
        Map<String, Integer> couponUses = new HashMap<>(); // code -> uses, present once added
        List<Message> support = new ArrayList<>();
        Map<Integer, List<Message>> chats = new HashMap<>();

        User() {}

        User(int id, String firstName, String countryCode, String phone, String email, String password, String locale, String image) {
            this.id = id; this.firstName = firstName; this.countryCode = countryCode; this.phone = phone;
            this.email = email; this.password = password; this.locale = locale; this.image = image;
        }
    }

    static final class Driver {
        int id, catId;
        String firstName, lastName, countryCode, phone, image, brand, car, carNumber, color, manufacturingYear;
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
        double[][] polygon; // [lat, lng] corners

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
        int id, countOfTrips; // uses allowed per user
        String code, endDate; // yyyy-MM-dd HH:mm:ss
        float percent;
    }

    static final class Code {
        String code;
        BigDecimal value;
        Integer usedBy;
    }

    record Stop(int id, double lat, double lng, String address) {}

    static final class Trip {
        int id, userId, driverId, catId, paymentMethod, hasBags, waitingCost;
        double srcLat, srcLng, destLat, destLng;
        String srcAddress, destAddress, coupon, state = "pending"; // pending, accepted, arrived, started, finished, canceled
        float distance, duration; // km, minutes
        boolean paid;
        LocalDateTime createdAt, updatedAt, arrivedAt, startedAt, endedAt;
        BigDecimal price, additionalCost, tax, discount, finalTotal, theRest;
        List<Stop> stops = new ArrayList<>();
        List<String> reports = new ArrayList<>();
    }

    static final class Notification {
        int id;
        String title, body, createdAt;
        Integer tripId;

        Notification(int id, String title, String body, Integer tripId, String createdAt) {
            this.id = id; this.title = title; this.body = body; this.tripId = tripId; this.createdAt = createdAt;
        }
    }

    static final class Message {
        String createdAt, message, time;
        int driverId, userId, userIsSender; // driverId 0 = support

        Message(int userId, int driverId, String message, int userIsSender, LocalDateTime at) {
            this.userId = userId; this.driverId = driverId; this.message = message; this.userIsSender = userIsSender;
            this.createdAt = at.format(ApiServer.ISO); this.time = at.format(ApiServer.HM);
        }
    }

    static final class Review {
        int id, userId;
        String comment, createdAt, userFirstName, userImage;
        float rate;

        Review(int id, User u, float rate, String comment, String createdAt) {
            this.id = id; this.userId = u.id; this.userFirstName = u.firstName; this.userImage = u.image;
            this.rate = rate; this.comment = comment; this.createdAt = createdAt;
        }
    }
}
