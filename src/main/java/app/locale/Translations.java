/*
 * Holds one fixed ButtonStrings table of interface text for each supported language and hands the
 * right one to the UI. Seven tables are built in full by passing every string positionally to the
 * ButtonStrings constructor. Three more are built with ButtonStrings.withOverrides on top of the
 * English table. forLanguage maps a LanguageOption to a table by its ordinal and returns English
 * for any ordinal it does not list. defaultLocalizer exposes English as the default value of a
 * Compose static composition local. All tables are static finals, created once when the class
 * initializes and then shared by every caller.
 */
package app.locale;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Per-language button strings. Languages without their own table fall back
 * to the English strings.
 */
public abstract class Translations {

    /**
     * English table and the base for everything else. It is passed to withOverrides for the Dutch,
     * Portuguese and Italian tables, returned by the default branch of forLanguage, and supplied
     * by defaultLocalizer. Values go to the constructor by position, so a string's slot alone
     * decides which label it fills. Repeated strings such as "Movies", "Live Stream Format" and
     * "Select Player" each fill a separate slot and cannot be merged. Dropping one string would
     * shift every later string into the wrong field, or fail to compile if the count no longer
     * matches. The embedded "\n" in the playlist label makes it render on two lines.
     */
    public static final ButtonStrings english  = new ButtonStrings(
        "Live",  "Movies", "Series", "Account", "Change\nPlaylist", "Settings",  "Reload", "EXIT",
        "Live TV", "Movies", "Series", "Search content...", "Cancel", "Save", "Close", "OK", "Yes", "No",
        "Back", "Loading...", "Retry", "Error", "Delete", "Refresh",
        "Channels", "All Groups", "No channels found", "Favorites", "channels",
        "Playlists", "Add Playlist", "Add New Playlist", "Playlist Name", "M3U URL", "No playlists yet",
        "Connect with Xtream Codes", "Connect", "Server URL", "Username", "Password",
        "Name", "Playback error", "LIVE", "Previous", "Next",
        "Play/Pause", "Subtitle", "Favorite", "Now Playing", "No program info",
        "Parental Control", "Change Language", "Hide Live Categories", "Hide VOD Categories", "Hide Series Categories", "Clear Channel History", "Clear Movie History", "Clear Series History",
        "Live Channel Sort", "Live Stream Format", "Select Player", "External Players", "Automatic", "Time Format", "Subtitle Settings",
        "Select Device Type", "Select Language", "Select Player",
        "Live Stream Format", "Channel Sort", "Device Type", "Clear History",
        "All history will be deleted. Continue?", "Clear", "cleared",
        "Coming soon",
        "Set PIN", "Enter PIN", "Confirm PIN", "PINs do not match",
        "PIN set", "PIN removed", "Remove PIN", "Wrong PIN", "PIN Required",
        "ExoPlayer + FFmpeg", "ExoPlayer (Standard)", "System Player", "Auto (.ts)", "HLS (.m3u8)", "MPEG-TS (.ts)",
        "Default", "A-Z", "Z-A", "Recently Watched",
        "Auto", "TV", "Tablet", "Phone", "STB",
        "12-Hour", "24-Hour",
        "Small", "Medium", "Large",
        "Size", "Subtitle Color", "Background", "White", "Yellow", "Green", "Cyan", "None", "Semi-transparent", "Black", "Subtitle Language", "Auto",
        "Select categories to hide", "No categories", "hidden", "All", "Select All",
        "Category Order", "Live Category Order", "Movie Category Order", "Series Category Order",
        "Default Category", "Default Live Category", "Default Movie Category", "Default Series Category",
        "Up", "Down", "None", "Select Default Category", "Would you like to set a default category?", "Default category set",
        "Select Theme", "Classic", "Modern", "MX Player", "VLC Player", "Internal Player",
        "Open with", "Scan QR Code", "Paste Playlist URL", "QR Import",
        "Account Info", "Playlist Count", "Total Channels", "Status", "Active",
        "Access denied (403) - Server blocked this stream", "Authentication error (401)", "Server error",
        "Mac Address", "Device Key", "v1.9",
        "Live Timeshift", "Allow seeking back in live streams",
        "Playlist", "Live", "Movie", "Series"
    );

    /**
     * Turkish table, returned by forLanguage for ordinal 0. It must list exactly as many strings
     * as the English table and in the same slot order, because the constructor matches them by
     * position only. The two-line playlist label keeps its "\n" in the same fifth slot. Technical
     * names such as "M3U URL", "HLS (.m3u8)" and the player names stay untranslated in their
     * slots, so matching rows against English line by line is a quick check after an edit.
     */
    public static final ButtonStrings turkish  = new ButtonStrings(
        "Canlı TV",  "Filmler", "Diziler", "Hesap", "Playlist\nDeğiştir", "Ayarlar",  "Yenile", "ÇIKIŞ",
        "Canlı TV", "Filmler", "Diziler", "İçerik ara...", "İptal", "Kaydet", "Kapat", "Tamam", "Evet", "Hayır", "Geri",
        "Yükleniyor...", "Tekrar Dene", "Hata", "Sil", "Güncelle",
        "Kanallar", "Tüm Gruplar", "Kanal bulunamadı", "Favoriler", "kanal",
        "Playlistler", "Playlist Ekle", "Yeni Playlist Ekle", "Playlist Adı", "M3U URL", "Henüz playlist yok",
        "Xtream Codes ile bağlan", "Bağlan", "Sunucu URL", "Kullanıcı Adı", "Şifre",
        "İsim", "Oynatma hatası", "CANLI", "Önceki", "Sonraki",
        "Oynat/Duraklat", "Altyazı", "Favori", "Şimdi Oynatılıyor", "Program bilgisi yok",
        "Ebeveyn Kontrolü", "Dil Değiştir", "Canlı Kategorileri Gizle", "Film Kategorileri Gizle", "Dizi Kategorileri Gizle", "Kanal Geçmişini Temizle", "Film Geçmişini Temizle", "Dizi Geçmişini Temizle",
        "Kanal Sıralama", "Canlı Yayın Formatı", "Oynatıcı Seç", "Harici Oynatıcılar", "Otomatik", "Saat Formatı", "Altyazı Ayarları",
        "Cihaz Türü Seç", "Dil Seçin", "Oynatıcı Seçin",
        "Canlı Yayın Formatı", "Kanal Sıralama", "Cihaz Türü", "Geçmişi Temizle",
        "Tüm geçmiş silinecek. Devam edilsin mi?", "Temizle", "temizlendi",
        "Yakında",
        "PIN Belirle", "PIN Girin", "PIN Tekrar", "PIN'ler eşleşmiyor",
        "PIN ayarlandı", "PIN kaldırıldı", "PIN Kaldır", "Yanlış PIN", "PIN Gerekli",
        "ExoPlayer + FFmpeg", "ExoPlayer (Standart)", "Sistem Oynatıcısı", "Otomatik (.ts)", "HLS (.m3u8)", "MPEG-TS (.ts)",
        "Varsayılan", "A-Z", "Z-A", "Son İzlenen",
        "Otomatik", "TV", "Tablet", "Telefon", "STB",
        "12 Saat", "24 Saat",
        "Küçük", "Orta", "Büyük",
        "Boyut", "Altyazı Rengi", "Arka Plan", "Beyaz", "Sarı", "Yeşil", "Cyan", "Yok", "Yarı Saydam", "Siyah", "Altyazı Dili", "Otomatik",
        "Gizlenecek kategorileri seçin", "Kategori yok", "gizli", "Tümü", "Hepsini Seç",
        "Kategori Sırası", "Canlı Kategori Sırası", "Film Kategori Sırası", "Dizi Kategori Sırası",
        "Varsayılan Kategori", "Varsayılan Canlı Kategori", "Varsayılan Film Kategorisi", "Varsayılan Dizi Kategorisi",
        "Yukarı", "Aşağı", "Yok", "Varsayılan Kategori Seç", "Varsayılan kategori seçmek ister misiniz?", "Varsayılan kategori ayarlandı",
        "Tema Seç", "Klasik", "Modern", "MX Player", "VLC Player", "Dahili Oynatıcı",
        "Birlikte aç", "QR Kod Tara", "Playlist URL Yapıştır", "QR İçe Aktar",
        "Hesap Bilgileri", "Playlist Sayısı", "Toplam Kanal", "Durum", "Aktif",
        "Erişim reddedildi (403) - Sunucu bu akışa izin vermiyor", "Kimlik doğrulama hatası (401)", "Sunucu hatası",
        "Mac Adresi", "Cihaz Anahtarı", "v1.9",
        "Canlı Geri Sarma", "Canlı yayında geri sarma izni ver",
        "Playlist", "Canlı", "Film", "Dizi"
    );

    /**
     * German table, returned for ordinal 2. The source line breaks differ from English: "Zuruck"
     * closes the second row here, while English starts its third row with "Back". Only argument
     * order matters to the constructor, so compare positions rather than rows when adding or
     * moving a string. Inserting a new label means adding it at the same index in every full
     * table.
     */
    public static final ButtonStrings german   = new ButtonStrings(
        "Live",  "Filme", "Serien", "Konto", "Playlist\nwechseln", "Einstellungen",  "Neu laden", "BEENDEN",
        "Live TV", "Filme", "Serien", "Inhalte suchen...", "Abbrechen", "Speichern", "Schliessen", "OK", "Ja", "Nein", "Zuruck",
        "Laden...", "Wiederholen", "Fehler", "Loschen", "Aktualisieren",
        "Sender", "Alle Gruppen", "Keine Sender gefunden", "Favoriten", "Sender",
        "Playlisten", "Playlist hinzufugen", "Neue Playlist hinzufugen", "Playlist-Name", "M3U URL", "Noch keine Playlisten",
        "Mit Xtream Codes verbinden", "Verbinden", "Server URL", "Benutzername", "Passwort",
        "Name", "Wiedergabefehler", "LIVE", "Vorheriger", "Nachster",
        "Abspielen/Pause", "Untertitel", "Favorit", "Jetzt lauft", "Keine Programminformation",
        "Kindersicherung", "Sprache andern", "Live-Kategorien ausblenden", "VOD-Kategorien ausblenden", "Serien-Kategorien ausblenden", "Senderverlauf loschen", "Filmverlauf loschen", "Serienverlauf loschen",
        "Sendersortierung", "Live-Stream-Format", "Player wahlen", "Externe Player", "Automatisch", "Zeitformat", "Untertitel-Einstellungen",
        "Geratetyp wahlen", "Sprache wahlen", "Player wahlen",
        "Live-Stream-Format", "Sendersortierung", "Geratetyp", "Verlauf loschen", "Der gesamte Verlauf wird geloscht. Fortfahren?", "Loschen", "geloscht",
        "Demnachst",
        "PIN festlegen", "PIN eingeben", "PIN bestatigen", "PINs stimmen nicht uberein",
        "PIN gesetzt", "PIN entfernt", "PIN entfernen", "Falsche PIN", "PIN erforderlich",
        "ExoPlayer + FFmpeg", "ExoPlayer (Standard)", "System-Player", "Auto (.ts)", "HLS (.m3u8)", "MPEG-TS (.ts)",
        "Standard", "A-Z", "Z-A", "Zuletzt gesehen",
        "Auto", "TV", "Tablet", "Telefon", "STB",
        "12-Stunden", "24-Stunden",
        "Klein", "Mittel", "Gross",
        "Grosse", "Untertitelfarbe", "Hintergrund", "Weiss", "Gelb", "Grun", "Cyan", "Kein", "Halbtransparent", "Schwarz", "Untertitelsprache", "Automatisch",
        "Kategorien zum Ausblenden wahlen", "Keine Kategorien", "ausgeblendet", "Alle", "Alle auswählen",
        "Kategorie-Reihenfolge", "Live-Kategorie-Reihenfolge", "Film-Kategorie-Reihenfolge", "Serien-Kategorie-Reihenfolge",
        "Standardkategorie", "Standard-Live-Kategorie", "Standard-Film-Kategorie", "Standard-Serien-Kategorie",
        "Hoch", "Runter", "Keine", "Standardkategorie wahlen", "Mochten Sie eine Standardkategorie festlegen?", "Standardkategorie gesetzt",
        "Thema wählen", "Klassisch", "Modern", "MX Player", "VLC Player", "Interner Player",
        "Öffnen mit", "QR-Code scannen", "Playlist-URL einfügen", "QR-Import",
        "Kontoinformationen", "Playlist-Anzahl", "Sender gesamt", "Status", "Aktiv",
        "Zugriff verweigert (403) - Server hat den Stream blockiert", "Authentifizierungsfehler (401)", "Serverfehler",
        "Mac-Adresse", "Gerateschlussel", "v1.9",
        "Live Timeshift", "Zuruckspulen im Live-Stream erlauben",
        "Playlist", "Live", "Film", "Serie"
    );

    /**
     * Arabic table, returned for ordinal 3. The strings are right-to-left text, but they are still
     * passed in the same left-to-right argument order as English. For example, the first argument
     * is the live label and the eighth is the exit label. Latin-script technical names stay in
     * their matching slots, so the positional layout lines up with the other full tables.
     */
    public static final ButtonStrings arabic   = new ButtonStrings(
        "مباشر",  "أفلام", "مسلسلات", "الحساب", "تغيير\nالقائمة", "الإعدادات",  "إعادة تحميل", "خروج",
        "البث المباشر", "أفلام", "مسلسلات", "بحث عن قناة...", "إلغاء", "حفظ", "إغلاق", "موافق", "نعم", "لا", "رجوع",
        "جاري التحميل...", "إعادة المحاولة", "خطأ", "حذف", "تحديث",
        "القنوات", "كل المجموعات", "لم يتم العثور على قنوات", "المفضلة", "قناة",
        "قوائم التشغيل", "إضافة قائمة", "إضافة قائمة جديدة", "اسم القائمة", "M3U URL", "لا توجد قوائم بعد",
        "الاتصال عبر Xtream Codes", "اتصال", "عنوان الخادم", "اسم المستخدم", "كلمة المرور",
        "الاسم", "خطأ في التشغيل", "مباشر", "السابق", "التالي",
        "تشغيل/إيقاف", "ترجمة", "مفضلة", "يعرض الآن", "لا توجد معلومات برنامج",
        "الرقابة الأبوية", "تغيير اللغة", "إخفاء فئات البث المباشر", "إخفاء فئات الأفلام", "إخفاء فئات المسلسلات", "مسح سجل القنوات", "مسح سجل الأفلام", "مسح سجل المسلسلات",
        "ترتيب القنوات", "صيغة البث", "اختيار المشغل", "مشغلات خارجية", "تلقائي", "صيغة الوقت", "إعدادات الترجمة",
        "اختيار نوع الجهاز", "اختيار اللغة", "اختيار المشغل",
        "صيغة البث", "ترتيب القنوات", "نوع الجهاز", "مسح السجل", "سيتم حذف جميع السجلات. هل تريد المتابعة؟", "مسح", "تم المسح",
        "قريبا",
        "تعيين PIN", "أدخل PIN", "تأكيد PIN", "PIN غير متطابق",
        "تم تعيين PIN", "تم إزالة PIN", "إزالة PIN", "PIN خاطئ", "PIN مطلوب",
        "ExoPlayer + FFmpeg", "ExoPlayer", "مشغل النظام", "(.ts) تلقائي", "HLS (.m3u8)", "MPEG-TS (.ts)",
        "افتراضي", "أ-ي", "ي-أ", "آخر مشاهدة",
        "تلقائي", "TV", "تابلت", "هاتف", "STB",
        "12 ساعة", "24 ساعة",
        "صغير", "متوسط", "كبير",
        "الحجم", "لون الترجمة", "الخلفية", "أبيض", "أصفر", "أخضر", "Cyan", "بدون", "شبه شفاف", "أسود", "لغة الترجمة", "تلقائي",
        "اختر الفئات للإخفاء", "لا توجد فئات", "مخفي", "الكل", "تحديد الكل",
        "ترتيب الفئات", "ترتيب البث المباشر", "ترتيب الأفلام", "ترتيب المسلسلات",
        "الفئة الافتراضية", "فئة البث الافتراضية", "فئة الأفلام الافتراضية", "فئة المسلسلات الافتراضية",
        "أعلى", "أسفل", "لا يوجد", "اختر الفئة الافتراضية", "هل تريد تعيين فئة افتراضية؟", "تم تعيين الفئة الافتراضية",
        "اختيار السمة", "كلاسيكي", "حديث", "MX Player", "VLC Player", "مشغل داخلي",
        "فتح بواسطة", "مسح QR", "لصق رابط القائمة", "استيراد QR",
        "معلومات الحساب", "عدد القوائم", "إجمالي القنوات", "الحالة", "نشط",
        "تم رفض الوصول (403)", "خطأ في المصادقة (401)", "خطأ في الخادم",
        "Mac", "مفتاح الجهاز", "v1.9",
        "Live Timeshift", "Live Timeshift",
        "قائمة", "مباشر", "فيلم", "مسلسل"
    );

    /**
     * French table, returned for ordinal 4. It follows the same positional layout as English. The
     * "\n" in the fifth entry splits the playlist label over two lines, just as in the other full
     * tables.
     */
    public static final ButtonStrings french   = new ButtonStrings(
        "Direct",  "Films", "Series", "Compte", "Changer\nPlaylist", "Parametres",  "Recharger", "QUITTER",
        "TV en Direct", "Films", "Series", "Rechercher du contenu...", "Annuler", "Enregistrer", "Fermer", "OK", "Oui", "Non", "Retour",
        "Chargement...", "Reessayer", "Erreur", "Supprimer", "Actualiser",
        "Chaines", "Tous les groupes", "Aucune chaine trouvee", "Favoris", "chaines",
        "Playlists", "Ajouter Playlist", "Nouvelle Playlist", "Nom de la playlist", "M3U URL", "Aucune playlist",
        "Connexion Xtream Codes", "Connecter", "URL du serveur", "Identifiant", "Mot de passe",
        "Nom", "Erreur de lecture", "EN DIRECT", "Precedent", "Suivant",
        "Lecture/Pause", "Sous-titres", "Favori", "En cours", "Pas d'info programme",
        "Controle parental", "Changer la langue", "Masquer categories direct", "Masquer categories VOD", "Masquer categories series", "Effacer historique chaines", "Effacer historique films", "Effacer historique series",
        "Tri des chaines", "Format du flux", "Choisir le lecteur", "Lecteurs externes", "Automatique", "Format de l'heure", "Parametres sous-titres",
        "Type d'appareil", "Choisir la langue", "Choisir le lecteur",
        "Format du flux", "Tri des chaines", "Type d'appareil", "Effacer l'historique", "Tout l'historique sera supprime. Continuer?", "Effacer", "efface",
        "Bientot",
        "Definir PIN", "Entrer le PIN", "Confirmer le PIN", "Les PIN ne correspondent pas",
        "PIN defini", "PIN supprime", "Supprimer le PIN", "Mauvais PIN", "PIN requis",
        "ExoPlayer + FFmpeg", "ExoPlayer (Standard)", "Lecteur systeme", "Auto (.ts)", "HLS (.m3u8)", "MPEG-TS (.ts)",
        "Par defaut", "A-Z", "Z-A", "Recemment vu",
        "Auto", "TV", "Tablette", "Telephone", "STB",
        "12 heures", "24 heures",
        "Petit", "Moyen", "Grand",
        "Taille", "Couleur des sous-titres", "Arriere-plan", "Blanc", "Jaune", "Vert", "Cyan", "Aucun", "Semi-transparent", "Noir", "Langue des sous-titres", "Automatique",
        "Choisir les categories a masquer", "Pas de categories", "masque", "Tous", "Tout sélectionner",
        "Ordre des categories", "Ordre des categories en direct", "Ordre des categories de films", "Ordre des categories de series",
        "Categorie par defaut", "Categorie en direct par defaut", "Categorie de films par defaut", "Categorie de series par defaut",
        "Haut", "Bas", "Aucune", "Choisir la categorie par defaut", "Voulez-vous definir une categorie par defaut?", "Categorie par defaut definie",
        "Choisir le thème", "Classique", "Moderne", "MX Player", "VLC Player", "Lecteur interne",
        "Ouvrir avec", "Scanner QR", "Coller l'URL", "Import QR",
        "Infos du compte", "Nombre de playlists", "Total des chaines", "Statut", "Actif",
        "Acces refuse (403)", "Erreur d'authentification (401)", "Erreur serveur",
        "Adresse Mac", "Cle appareil", "v1.9",
        "Live Timeshift", "Permettre le retour en arriere en direct",
        "Playlist", "Direct", "Film", "Serie"
    );

    /**
     * Spanish table, returned for ordinal 5. It keeps the full positional layout, so any label
     * added to ButtonStrings has to be inserted here at the matching index too.
     */
    public static final ButtonStrings spanish  = new ButtonStrings(
        "En Vivo",  "Peliculas", "Series", "Cuenta", "Cambiar\nPlaylist", "Ajustes",  "Recargar", "SALIR",
        "TV en Vivo", "Peliculas", "Series", "Buscar contenido...", "Cancelar", "Guardar", "Cerrar", "OK", "Si", "No", "Atras",
        "Cargando...", "Reintentar", "Error", "Eliminar", "Actualizar",
        "Canales", "Todos los grupos", "No se encontraron canales", "Favoritos", "canales",
        "Playlists", "Agregar Playlist", "Nueva Playlist", "Nombre de playlist", "M3U URL", "Sin playlists",
        "Conectar con Xtream Codes", "Conectar", "URL del servidor", "Usuario", "Contrasena",
        "Nombre", "Error de reproduccion", "EN VIVO", "Anterior", "Siguiente",
        "Reproducir/Pausa", "Subtitulos", "Favorito", "Reproduciendo", "Sin info de programa",
        "Control parental", "Cambiar idioma", "Ocultar categorias en vivo", "Ocultar categorias VOD", "Ocultar categorias series", "Borrar historial canales", "Borrar historial peliculas", "Borrar historial series",
        "Ordenar canales", "Formato de transmision", "Elegir reproductor", "Reproductores externos", "Automatico", "Formato de hora", "Ajustes de subtitulos",
        "Tipo de dispositivo", "Elegir idioma", "Elegir reproductor",
        "Formato de transmision", "Ordenar canales", "Tipo de dispositivo", "Borrar historial", "Se eliminara todo el historial. Continuar?", "Borrar", "borrado",
        "Proximamente",
        "Establecer PIN", "Ingrese PIN", "Confirmar PIN", "Los PIN no coinciden",
        "PIN establecido", "PIN eliminado", "Eliminar PIN", "PIN incorrecto", "PIN requerido",
        "ExoPlayer + FFmpeg", "ExoPlayer (Estandar)", "Reproductor del sistema", "Auto (.ts)", "HLS (.m3u8)", "MPEG-TS (.ts)",
        "Predeterminado", "A-Z", "Z-A", "Visto recientemente",
        "Auto", "TV", "Tablet", "Telefono", "STB",
        "12 horas", "24 horas",
        "Pequeno", "Mediano", "Grande",
        "Tamano", "Color de subtitulos", "Fondo", "Blanco", "Amarillo", "Verde", "Cyan", "Ninguno", "Semitransparente", "Negro", "Idioma de subtitulos", "Automatico",
        "Seleccionar categorias para ocultar", "Sin categorias", "oculto", "Todos", "Seleccionar todo",
        "Orden de categorias", "Orden de categorias en vivo", "Orden de categorias de peliculas", "Orden de categorias de series",
        "Categoria predeterminada", "Categoria en vivo predeterminada", "Categoria de peliculas predeterminada", "Categoria de series predeterminada",
        "Arriba", "Abajo", "Ninguna", "Seleccionar categoria predeterminada", "Desea establecer una categoria predeterminada?", "Categoria predeterminada establecida",
        "Seleccionar tema", "Clásico", "Moderno", "MX Player", "VLC Player", "Reproductor interno",
        "Abrir con", "Escanear QR", "Pegar URL", "Importar QR",
        "Info de cuenta", "Cantidad de playlists", "Total de canales", "Estado", "Activo",
        "Acceso denegado (403)", "Error de autenticacion (401)", "Error del servidor",
        "Direccion Mac", "Clave del dispositivo", "v1.9",
        "Live Timeshift", "Permitir retroceso en transmision en vivo",
        "Playlist", "En vivo", "Pelicula", "Serie"
    );

    /**
     * Russian table, returned for ordinal 6. The two sort-order slots hold Cyrillic range labels
     * where English has "A-Z" and "Z-A". The slots stay in the same position; only the text
     * changes, so code reading those fields gets the localized label unchanged.
     */
    public static final ButtonStrings russian  = new ButtonStrings(
        "Эфир",  "Фильмы", "Сериалы", "Аккаунт", "Сменить\nплейлист", "Настройки",  "Обновить", "ВЫХОД",
        "Эфир", "Фильмы", "Сериалы", "Поиск каналов...", "Отмена", "Сохранить", "Закрыть", "OK", "Да", "Нет", "Назад",
        "Загрузка...", "Повторить", "Ошибка", "Удалить", "Обновить",
        "Каналы", "Все группы", "Каналы не найдены", "Избранное", "каналов",
        "Плейлисты", "Добавить", "Новый плейлист", "Название", "M3U URL", "Нет плейлистов",
        "Подключить Xtream Codes", "Подключить", "URL сервера", "Логин", "Пароль",
        "Имя", "Ошибка воспроизведения", "ЭФИР", "Предыдущий", "Следующий",
        "Плей/Пауза", "Субтитры", "Избранное", "Сейчас", "Нет инфо о программе",
        "Родительский контроль", "Сменить язык", "Скрыть категории эфира", "Скрыть категории VOD", "Скрыть категории сериалов", "Очистить историю каналов", "Очистить историю фильмов", "Очистить историю сериалов",
        "Сортировка каналов", "Формат потока", "Выбрать плеер", "Внешние плееры", "Авто", "Формат времени", "Настройки субтитров",
        "Тип устройства", "Выбрать язык", "Выбрать плеер",
        "Формат потока", "Сортировка", "Тип устройства", "Очистить историю", "Вся история будет удалена. Продолжить?", "Очистить", "очищено",
        "Скоро",
        "Установить PIN", "Введите PIN", "Подтвердите PIN", "PIN не совпадают",
        "PIN установлен", "PIN удален", "Удалить PIN", "Неверный PIN", "Требуется PIN",
        "ExoPlayer + FFmpeg", "ExoPlayer", "Системный", "Auto (.ts)", "HLS (.m3u8)", "MPEG-TS (.ts)",
        "По умолчанию", "А-Я", "Я-А", "Недавние",
        "Авто", "TV", "Планшет", "Телефон", "STB",
        "12 часов", "24 часа",
        "Малый", "Средний", "Крупный",
        "Размер", "Цвет субтитров", "Фон", "Белый", "Желтый", "Зеленый", "Cyan", "Нет", "Полупрозрачный", "Черный", "Язык субтитров", "Авто",
        "Выберите категории для скрытия", "Нет категорий", "скрыто", "Все", "Выбрать все",
        "Порядок категорий", "Порядок эфира", "Порядок фильмов", "Порядок сериалов",
        "Категория по умолчанию", "Эфир по умолчанию", "Фильмы по умолчанию", "Сериалы по умолчанию",
        "Вверх", "Вниз", "Нет", "Выбрать категорию по умолчанию", "Хотите установить категорию по умолчанию?", "Категория по умолчанию установлена",
        "Выбрать тему", "Классика", "Современный", "MX Player", "VLC Player", "Встроенный",
        "Открыть в", "Сканировать QR", "Вставить URL", "Импорт QR",
        "Инфо об аккаунте", "Плейлистов", "Всего каналов", "Статус", "Активен",
        "Доступ запрещен (403)", "Ошибка авторизации (401)", "Ошибка сервера",
        "Mac", "Ключ устройства", "v1.9",
        "Live Timeshift", "Live Timeshift",
        "Плейлист", "Эфир", "Фильм", "Сериал"
    );

    /**
     * Dutch table, built by ButtonStrings.withOverrides from the English table instead of the full
     * constructor. Static fields initialize in textual order, so english must stay declared above
     * this line to be ready when withOverrides runs. The list is much shorter than a full table,
     * and its order differs: after "Account" it goes straight to the settings label, with no
     * playlist-change entry. So these strings follow withOverrides' own parameters, and must not
     * be checked against the full constructor's order.
     */
    public static final ButtonStrings dutch    = ButtonStrings.withOverrides(english,
        "Live",  "Films", "Series", "Account", "Instellingen",  "Herladen", "AFSLUITEN",
        "Live TV", "Films", "Series", "Inhoud zoeken...", "Annuleren", "Opslaan", "Sluiten", "Terug",
        "Laden...", "Opnieuw", "Verwijderen", "Zenders",
        "Alle groepen", "Geen zenders gevonden", "Favorieten",
        "Nog geen playlists", "Taal kiezen", "Binnenkort"
    );

    /**
     * Portuguese table, returned for ordinal 8. Like the Dutch one, it passes the same short
     * override list to withOverrides on the English base. The strings must keep the Dutch list's
     * order, since withOverrides receives them by position.
     */
    public static final ButtonStrings portuguese = ButtonStrings.withOverrides(english,
        "Ao Vivo",  "Filmes", "Series", "Conta", "Configuracoes",  "Recarregar", "SAIR",
        "TV ao Vivo", "Filmes", "Series", "Pesquisar conteúdo...", "Cancelar", "Salvar", "Fechar", "Voltar",
        "Carregando...", "Tentar novamente", "Excluir", "Canais",
        "Todos os grupos", "Nenhum canal encontrado", "Favoritos",
        "Sem playlists", "Escolher idioma", "Em breve"
    );

    /**
     * Italian table, returned for ordinal 9. It uses the same short override list on the English
     * base as the Dutch and Portuguese tables, with the same argument order.
     */
    public static final ButtonStrings italian  = ButtonStrings.withOverrides(english,
        "Dal vivo",  "Film", "Serie", "Account", "Impostazioni",  "Ricarica", "ESCI",
        "TV dal vivo", "Film", "Serie", "Cerca contenuti...", "Annulla", "Salva", "Chiudi", "Indietro",
        "Caricamento...", "Riprova", "Elimina", "Canali",
        "Tutti i gruppi", "Nessun canale trovato", "Preferiti",
        "Nessuna playlist", "Scegli lingua", "Prossimamente"
    );

    /** Picks the table by the language's ordinal; unmatched ordinals get English. */
    public static final ButtonStrings forLanguage(LanguageOption language) {
        // The switch uses language.ordinal(), so the mapping depends on where each constant sits
        // in LanguageOption. Reordering or inserting constants there silently changes which table
        // each language gets. Passing null throws a NullPointerException from the ordinal() call
        // before any case is tried. Worked example: a language with ordinal 7 hits the case below
        // that returns dutch.
        switch (language.ordinal()) {
            // Ordinal 0 gives Turkish. There is no case for ordinal 1, so that ordinal reaches the
            // default branch and gets English.
            case 0:    return turkish;
            // Ordinals 2 through 9 each map to one table in the order German, Arabic, French,
            // Spanish, Russian, Dutch, Portuguese, Italian.
            case 2:    return german;
            case 3:    return arabic;
            case 4:    return french;
            case 5:    return spanish;
            case 6:    return russian;
            // Ordinals 7 to 9 return the tables built with withOverrides on the English base.
            case 7:    return dutch;
            case 8:    return portuguese;
            // Every case returns at once, so no case falls through into the next. Adding a case
            // only needs its own return statement.
            case 9:    return italian;

            // Catches ordinal 1, ordinal 10 and anything higher. A LanguageOption constant added
            // after the existing ones shows English until it gets its own case here.
            default:   return english;
        }
    }

    /** Shared composition local whose default factory supplies the button strings. */
    public static final ProvidableCompositionLocal<ButtonStrings> defaultLocalizer = CompositionLocalKt.staticCompositionLocalOf(
        () -> english
    );
}
