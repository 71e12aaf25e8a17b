#!/usr/bin/env python3
"""Android steps that plain Maven lacks, run in generate-sources (see pom.xml).

1. Puts the classes of the AARs that maven-dependency-plugin copied into target/aars on the class path
   (target/classes, or target/test-classes for test-scope AARs).
2. Copies their resources, mended where Debian's aapt (v1) can't read what aapt2 can, and makes R for
   com.weltalio.chuluvs and each library package with one aapt run, plus the resource package Robolectric loads;
   writes the BuildConfig of the one flavor built here.
3. Mirrors src/main/java and stubs/java into target/sources, less the files that build/excluded.txt names.
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.weltalio.chuluvs'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('%s\n%s%s' % (' '.join(cmd), r.stdout, r.stderr))


def unpack_classes(aar, into):
    jars = [os.path.join(aar, 'classes.jar')] + glob.glob(os.path.join(aar, 'libs', '*.jar'))
    for jar in filter(os.path.exists, jars):
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if not n.endswith('/') and not n.endswith('module-info.class'):
                    z.extract(n, into)


def mend_values(text):
    # aapt2-only forms, written the way aapt v1 reads them
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    return text


def copy_res(src, dst):
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
    for d in os.listdir(src):
        m = re.search(r'-v(\d+)(-|$)', d)
        if m and int(m.group(1)) > 29:
            continue
        for f in os.listdir(os.path.join(src, d)):
            path = os.path.join(src, d, f)
            os.makedirs(os.path.join(dst, d), exist_ok=True)
            if f.endswith('.xml'):
                text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], open(path, encoding='utf-8').read())
                text = mend_values(text) if d.startswith('values') else re.sub(r'"@id/', '"@+id/', text)
                open(os.path.join(dst, d, f), 'w', encoding='utf-8').write(text)
            else:
                shutil.copy(path, os.path.join(dst, d, f))


def libraries():
    """Unpacks each AAR once; returns the res folders and R packages of the main-scope ones."""
    res, packages = [], []
    for scope in ('compile', 'runtime', 'test'):
        for file in sorted(glob.glob(os.path.join(T, 'aars', scope, '*.aar'))):
            name = os.path.basename(file)[:-4]
            aar = os.path.join(T, 'aars', scope, name)
            stamp, seen = os.path.join(aar, '.from'), '%d %d' % (os.path.getsize(file), os.path.getmtime(file))
            if not os.path.exists(stamp) or open(stamp).read() != seen:
                shutil.rmtree(aar, ignore_errors=True)
                zipfile.ZipFile(file).extractall(aar)
                open(stamp, 'w').write(seen)
                unpack_classes(aar, os.path.join(T, 'test-classes' if scope == 'test' else 'classes'))
                if os.path.isdir(os.path.join(aar, 'res')) and scope != 'test':
                    copy_res(os.path.join(aar, 'res'), os.path.join(T, 'aar-res', name))
            rtxt = os.path.join(aar, 'R.txt')
            if scope != 'test' and os.path.exists(rtxt) and os.path.getsize(rtxt):
                packages.append(re.search(r'package="([^"]+)"', open(os.path.join(aar, 'AndroidManifest.xml')).read()).group(1))
                if os.path.isdir(os.path.join(T, 'aar-res', name)):
                    res.append(os.path.join(T, 'aar-res', name))
    return res, packages


def lstar():
    """androidx.core names android:lStar (API 31), which framework-res 29 lacks: a package that declares it."""
    d = os.path.join(T, 'lstar')
    apk = os.path.join(d, 'lstar.apk')
    if not os.path.exists(apk):
        os.makedirs(os.path.join(d, 'res', 'values'), exist_ok=True)
        open(os.path.join(d, 'AndroidManifest.xml'), 'w').write('<manifest package="android"/>\n')
        open(os.path.join(d, 'res', 'values', 'values.xml'), 'w').write(
            '<resources><attr name="lStar" format="float"/>'
            '<public type="attr" name="lStar" id="0x01010647"/></resources>\n')
        run('aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'), '-S', os.path.join(d, 'res'),
            '-I', FRAMEWORK, '-F', apk)
    return apk


def make_r(res, packages):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(os.path.join(gen, *PACKAGE.split('.')))
    open(os.path.join(gen, *PACKAGE.split('.'), 'BuildConfig.java'), 'w').write(
        'package %s;\n\npublic final class BuildConfig {\n  public static final String FLAVOR = "chuluvs";\n}\n' % PACKAGE)
    apk = os.path.join(T, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK, '-I', lstar(),
           '-S', os.path.join(ROOT, 'src/main/res')]
    for r in res:
        cmd += ['-S', r]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    cmd += ['--custom-package', PACKAGE, '--extra-packages', ':'.join(sorted(set(packages) - {PACKAGE})),
            '-J', gen, '-F', apk]
    run(*cmd)
    props = os.path.join(T, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    open(props, 'w').write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                           % (apk, MANIFEST, PACKAGE))


def mirror_sources():
    excluded = [l.strip() for l in open(os.path.join(ROOT, 'build', 'excluded.txt'))
                if l.strip() and not l.startswith('#')]
    out = os.path.join(T, 'sources')
    shutil.rmtree(out, ignore_errors=True)
    for top in ('src/main/java', 'stubs/java'):
        base = os.path.join(ROOT, top)
        for dirpath, _, files in os.walk(base):
            for f in files:
                rel = os.path.relpath(os.path.join(dirpath, f), base)
                if any(fnmatch.fnmatch(rel, p) for p in excluded):
                    continue
                os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                os.symlink(os.path.join(dirpath, f), os.path.join(out, rel))


if __name__ == '__main__':
    mirror_sources()
    make_r(*libraries())
